package v7;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBindings;

/**
 * The two static helpers the settings and flash alert code call under this name: f looks up a
 * binding's view (ViewBindings.findChildViewById), g finds a fragment's NavController
 * (NavHostFragment.findNavController).
 */
public final class a_2 {
    private a_2() {
    }

    public static <T extends View> T f(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static NavController g(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
