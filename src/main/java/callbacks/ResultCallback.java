package callbacks;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the theme tab's storage/media permission request (kind 5): the request is only made
 * so that the system dialog shows; the screens check the permissions themselves when they need
 * them.
 */
public final class ResultCallback implements ActivityResultCallback {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Object result) {
    }
}
