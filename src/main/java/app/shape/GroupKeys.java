/*
 * Holds three JSON key names, built once with m3_2.C, as one shared static table.
 */
package app.shape;

import com.google.android.gms.internal.measurement.m3_2;

public abstract class GroupKeys {
    public static final m3_2 KEYS = m3_2.C("nm", "hd", "it");
}
