package i3;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** A result ThemeExploreFragment registers for and does not read. */
public final class ResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int variant;

    public ResultCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
    }
}
