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

    public static <TResult> Task<TResult> forException(Exception e) {
        return new Done<>(null, e);
    }

    private static final class Done<TResult> extends Task<TResult> {
        private final TResult result;
        private final Exception exception;

        Done(TResult result, Exception exception) {
            this.result = result;
            this.exception = exception;
        }

        private static void post(Runnable runnable) {
            new Handler(Looper.getMainLooper()).post(runnable);
        }

        @Override
        public boolean isComplete() {
            return true;
        }

        @Override
        public boolean isSuccessful() {
            return exception == null;
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public TResult getResult() {
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }

        @Override
        public Exception getException() {
            return exception;
        }

        @Override
        public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
            post(() -> listener.onComplete(this));
            return this;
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

        @Override
        public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
            if (exception == null) {
                post(() -> listener.onSuccess(result));
            }
            return this;
        }

        @Override
        public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
            if (exception == null) {
                post(() -> {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        listener.onSuccess(result);
                    }
                });
            }
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(OnFailureListener listener) {
            if (exception != null) {
                post(() -> listener.onFailure(exception));
            }
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(Activity activity, OnFailureListener listener) {
            if (exception != null) {
                post(() -> {
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        listener.onFailure(exception);
                    }
                });
            }
            return this;
        }
    }
}
