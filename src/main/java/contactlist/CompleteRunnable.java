/*
 * Runnable that calls a stored no-argument function when run. The type code decides how failures
 * are handled. With type 1, any exception from the function reaches the thread or executor that
 * ran this. With type 0 and every other value, Exception subclasses are swallowed and run returns
 * quietly.
 */
package contactlist;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteRunnable implements Runnable {
    public final Function0 onComplete;
    public final int type;

    public CompleteRunnable(Function0 function0, int i) {
        this.type = i;
        this.onComplete = function0;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                Function0 function0 = this.onComplete;
                // checkNotNullParameter throws if onComplete was null, so the function is never
                // reached in that case.
                Intrinsics.checkNotNullParameter(function0, "$onComplete");
                try {
                    function0.invoke();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                Function0 function02 = this.onComplete;
                Intrinsics.checkNotNullParameter(function02, "$onComplete");
                // There is no try block in this branch, so a failure in the function propagates
                // out of run.
                function02.invoke();
                return;
            default:
                Function0 function03 = this.onComplete;
                Intrinsics.checkNotNullParameter(function03, "$onComplete");
                try {
                    function03.invoke();
                    return;
                } catch (Exception e2) {
                    return;
                }
        }
    }
}
