/*
 * Stand-in for Google Play services Tasks (com.google.android.gms.tasks), which is not served: only
 * the members the app and the other stand-ins use. Tasks here are always already complete;
 * listeners run on the main thread, as the library runs them by default.
 */
package com.google.android.gms.tasks;

import android.app.Activity;

public abstract class Task<TResult> {
    public abstract Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener);
}
