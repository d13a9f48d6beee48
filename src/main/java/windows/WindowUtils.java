package windows;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Window helpers of the dialogs: a plain colour background (0 = transparent, so only the dialog
 * layout's own background shows).
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void setBackgroundColor(int color, Window window) {
        window.setBackgroundDrawable(new ColorDrawable(color));
    }

    public static void applyBackgroundColor(int color, Window window) {
        setBackgroundColor(color, window);
    }
}
