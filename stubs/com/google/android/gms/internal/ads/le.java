/*
 * Stand-in for a renamed internal class of the Google Mobile Ads / Play services libraries, named
 * only by library code that the decompiler merged into app classes (AppUtils); nothing in the app
 * reaches it. Only the members those lines use.
 */
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class le implements Comparable<le> {
    public final int c;
    public final long a;
    public final String b;

    public le(int c, long a, String b) {
        this.c = c;
        this.a = a;
        this.b = b;
    }

    @Override
    public int compareTo(le other) {
        int byCount = Long.compare(a, other.a);
        return byCount != 0 ? byCount : Integer.compare(c, other.c);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof le)) {
            return false;
        }
        le item = (le) other;
        return c == item.c && a == item.a && Objects.equals(b, item.b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(c, a, b);
    }
}
