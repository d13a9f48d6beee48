/*
 * Stand-in for a renamed internal class of the Google Mobile Ads / Play services libraries, named
 * only by library code that the decompiler merged into app classes (AppUtils); nothing in the app
 * reaches it. Only the members those lines use.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

public class av {
    public String a(Context context) {
        return "";
    }

    public String b(Context context) {
        return "";
    }

    public String c(Context context) {
        return "";
    }

    public boolean e(Context context) {
        return false;
    }

    public void j(Context context, String name, String value, Bundle params) {
    }
}
