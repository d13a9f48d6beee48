/*
 * Stand-in for Google Play services Tasks (com.google.android.gms.tasks), which is not served: only
 * the members the app and the other stand-ins use. Tasks here are always already complete;
 * listeners run on the main thread, as the library runs them by default.
 */
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class Tasks {
    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(TResult result) {
        return new Done<>(result, null);
    }

    private static final class Done<TResult> extends Task<TResult> {
        Done(TResult result, Exception exception) {
        }

        private static void post(Runnable runnable) {
            new Handler(Looper.getMainLooper()).post(runnable);
        }

        /** Like the library, a listener tied to an activity is dropped once that activity is finishing. */
        @Override
        public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
            post(() -> {
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    listener.onComplete(this);
                }
            });
            return this;
        }
    }
}
