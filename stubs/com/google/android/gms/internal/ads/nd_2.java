/*
 * Stand-in for a renamed internal class of the Google Mobile Ads / Play services libraries, named
 * only by library code that the decompiler merged into app classes (AppUtils); nothing in the app
 * reaches it. Only the members those lines use.
 */
package com.google.android.gms.internal.ads;

public enum nd_2 {
    ARM7, ARM64, X86, X86_64, RISCV64, UNKNOWN, UNSUPPORTED
}
