/*
 * Stand-in for a renamed internal class of the Google Mobile Ads SDK (a flag of its settings), named
 * only by library code merged into app classes (AppUtils); nothing in the app reaches it.
 */
package com.google.android.gms.internal.ads;

public class gi {
}
