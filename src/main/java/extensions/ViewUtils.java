/*
 * Collects static view helpers shared by screens and adapters. Many methods are plain aliases that
 * forward to one core helper, so changing show, hide, setOnClick, setDebouncedClick, setupSeekBar
 * or getAdSize reaches every alias. The click helpers set a single listener per view, replacing
 * any set before. The setupSeekBar spinner runs until clearAnimation stops it, and getAdSize
 * converts the screen width to dp before asking the ads library for a banner size.
 */
package extensions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;

import app.billing.DebouncedClickListener;

import com.google.android.gms.ads.AdSize;

import kotlin.jvm.functions.Function0;

/**
 * View helpers shared by the screens and adapters: visibility, click binding (plain, or ignoring
 * repeated clicks within an interval), keyboard, network, files, mail, the loading spinner and
 * the banner ad size.
 */
public final class ViewUtils {
    /** Interval of the click helpers that name no interval of their own. */
    public static final long SAFE_CLICK_INTERVAL = 500L;

    /**
     * Private, so the class is only used through its static methods.
     */
    private ViewUtils() {
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void showView(View view) {
        show(view);
    }

    /** Stops the view's running animation and shows it. */
    public static void clearAnimation(View view) {
        view.clearAnimation();
        show(view);
    }

    public static void hide(View view) {
        // GONE rather than INVISIBLE: the view also gives up its layout space, and the views
        // around it move into that space.
        view.setVisibility(View.GONE);
    }

    public static void gone(View view) {
        hide(view);
    }

    public static void remove(View view) {
        hide(view);
    }

    public static void invisible(View view) {
        // Keeps the view's space in the layout while not drawing it, unlike hide.
        view.setVisibility(View.INVISIBLE);
    }

    /** Runs action on every click. */
    public static void setOnClick(View view, Function0<?> action) {
        // Each call replaces the view's previous click listener, whether that one was debounced or
        // not.
        view.setOnClickListener(v -> action.invoke());
    }

    public static void setClickAction(View view, Function0<?> action) {
        setOnClick(view, action);
    }

    public static void bindClickAction(View view, Function0<?> action) {
        setOnClick(view, action);
    }

    public static void bindClick(View view, Function0<?> action) {
        setOnClick(view, action);
    }

    public static void bindTap(View view, Function0<?> action) {
        setOnClick(view, action);
    }

    public static void setClick(View view, Function0<?> action) {
        setOnClick(view, action);
    }

    public static void setClickListener(View view, Function0<?> action) {
        setOnClick(view, action);
    }

    /** Runs action on a click unless the last handled click came less than intervalMillis ago. */
    public static void setDebouncedClick(View view, long intervalMillis, Function0<?> action) {
        // Each call makes a new listener for this view, replacing the old one, so views do not
        // share one listener.
        view.setOnClickListener(new DebouncedClickListener(intervalMillis, action));
    }

    public static void setDebouncedClickListener(View view, long intervalMillis, Function0<?> action) {
        setDebouncedClick(view, intervalMillis, action);
    }

    public static void onThrottledClick(View view, long intervalMillis, Function0<?> action) {
        setDebouncedClick(view, intervalMillis, action);
    }

    public static void setOnThrottledClick(View view, long intervalMillis, Function0<?> action) {
        setDebouncedClick(view, intervalMillis, action);
    }

    public static void setThrottledClickListener(View view, long intervalMillis, Function0<?> action) {
        setDebouncedClick(view, intervalMillis, action);
    }

    public static void setOnClickWithDelay(View view, long intervalMillis, Function0<?> action) {
        setDebouncedClick(view, intervalMillis, action);
    }

    public static void setSafeClickListener(View view, Function0<?> action) {
        // Uses the shared 500 ms interval: a second tap 300 ms after a handled one is ignored, and
        // a tap 600 ms after it runs.
        setDebouncedClick(view, SAFE_CLICK_INTERVAL, action);
    }

    public static void setOnSafeClick(View view, Function0<?> action) {
        setDebouncedClick(view, SAFE_CLICK_INTERVAL, action);
    }

    public static void setOnClickOnce(View view, Function0<?> action) {
        setDebouncedClick(view, SAFE_CLICK_INTERVAL, action);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an input method service there is nothing to hide, so the call quietly does
        // nothing. The view's window token selects whose keyboard closes.
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // With no active network the capabilities come back null and the result is false. The
        // internet capability only says the network claims internet access; it does not mean that
        // access was verified.
        NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Path of the app's private files folder. */
    public static String getFilesDir(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    public static String getFilesDirPath(Context context) {
        return getFilesDir(context);
    }

    /** Opens the mail app chooser with a message to recipients. */
    public static void sendEmail(Context context, Context appContext, String[] recipients, String subject, String text) {
        // ACTION_SENDTO with a bare mailto: URI limits the chooser to mail apps; recipients,
        // subject and body travel as extras.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, recipients);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // The subject doubles as the chooser's title.
        context.startActivity(Intent.createChooser(intent, subject));
    }

    /** Spins the loading image around its centre until its animation is cleared. */
    public static void setupSeekBar(View view) {
        // A full turn around the view's own centre, at half its width and half its height.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        // One turn per second at constant speed, repeated without end, so the caller has to clear
        // the animation, for example with clearAnimation, to stop it.
        rotateAnimation.setDuration(1000L);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        view.startAnimation(rotateAnimation);
    }

    public static void animate(View view) {
        setupSeekBar(view);
    }

    /** Adaptive banner size for the activity's current width. */
    public static AdSize getAdSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        // Pixels divided by density give dp, cut to a whole number: 1080 px at density 2.75 gives
        // 392.7, so 392 dp.
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        // The ads library picks the anchored adaptive banner height for that width in the current
        // orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp);
    }

    public static AdSize adSize(Activity activity) {
        return getAdSize(activity);
    }
}
