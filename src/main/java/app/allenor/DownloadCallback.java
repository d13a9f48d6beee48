/*
 * Saves an HTTP response body to a file path stored on a fragment, reports the outcome on the UI
 * thread, and also reacts to full-screen ad events. Each response branch checks the status, copies
 * the body into the fragment's path and posts a success runnable. A bad status or an IOException
 * during the copy is routed to this class's own onFailure, so network, HTTP and write failures
 * meet in one place. The ad callbacks set and clear the static AppState flags isShowingAd,
 * loadPending and adClicked, then move the fragment on. The same kind value selects the branch in
 * every method.
 */
package app.allenor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.jalmezo.callscreen.ui.background.AlleNorFragment;
import com.jalmezo.callscreen.ui.battery.preview.PreviewBatteryFragment;
import com.jalmezo.callscreen.ui.category.CategoryFragment;
import com.jalmezo.callscreen.ui.customer.CustomerFragment;
import com.jalmezo.callscreen.ui.language.LanguageFragment;
import com.jalmezo.callscreen.ui.success.SuccessFragment;
import com.jalmezo.callscreen.ui.theme.MainThemeFragment;
import com.jalmezo.callscreen.ui.theme.ThemeFragment;
import kotlin.io.CloseableKt;
import kotlin.io.ByteStreamsKt;

import app.util.AppUtils;

import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.ui.FragmentCallback;

import okhttp3.Call;

import app.fragments.BaseBindingFragment;

import app.listeners.AdFlowListener;

import java.io.InputStream;

import app.billing.AppState;
import app.ads.TrackingTask;
import views.ViewFinder;
import app.ui.success.DownloadRunnable;
import app.maintheme.ThemeFragmentRunnable;
import app.maintheme.ThemeViewUpdater;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Implements both the HTTP Callback and AdFlowListener, and kind means something different for
 * each. For responses, 0 is AlleNor, 1 is Success, 2 is MainTheme and anything else is
 * Theme. For onDownloadSuccess, 0 is PreviewBattery, 1 is Category, 2 is Customer and anything
 * else is Language. The fragment is cast per branch, so an instance should only receive the calls
 * that match its fragment.
 */
public final class DownloadCallback implements Callback, AdFlowListener {
    public final int kind;
    public final BaseBindingFragment fragment;

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        switch (kind) {
            case 0:
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    // A null body skips the copy; the file below is still created or truncated to
                    // zero length, and the success steps still run.
                    InputStream source = responseBody != null ? responseBody.source().inputStream() : null;
                    File file = new File(((AlleNorFragment) fragment).lastPath);
                    // Opening the stream creates or truncates the file; if that throws, the
                    // exception leaves onResponse directly rather than going through onFailure.
                    FileOutputStream fos = new FileOutputStream(file);
                    // Copy the body into the file, closing both streams
                    if (source != null) {
                        try {
                            try {
                                // Reads until the end of the stream through an 8192-byte buffer.
                                ByteStreamsKt.copyTo(source, fos, 8192);
                            } catch (Throwable th) {
                                // closeFinally closes fos and attaches any close error to th as
                                // suppressed; rethrowing th reaches the outer catch, so the source
                                // gets closed too.
                                CloseableKt.closeFinally(fos, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(fos, null);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(source, th);
                            if (th instanceof IOException) {
                                // The partial file is deleted before onFailure, so no truncated
                                // download stays at the path; a Throwable that is not an
                                // IOException is rethrown after both streams are closed.
                                file.delete();
                                onFailure(call, (IOException) th);
                                return;
                            }
                            throw th;
                        }
                        CloseableKt.closeFinally(source, null);
                    }
                    // path is assigned only after the copy returns. If the copy throws, the
                    // method returns or rethrows first, so path never takes the value from a
                    // failed write.
                    String str = ((AlleNorFragment) fragment).lastPath;
                    ((AlleNorFragment) fragment).path = str;
                    // getActivity is read on the callback thread; a detached fragment returns
                    // null, and the result is then not shown.
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        // AlleNorTask code 4 follows a finished download, and onFailure posts code
                        // 3 for the same fragment.
                        activity.runOnUiThread(new AlleNorTask((AlleNorFragment) fragment, 4));
                    }
                    System.out.println("File downloaded successfully: " + ((AlleNorFragment) fragment).lastPath);
                } else {
                    // The body is never read on this path, so it is closed here to release the
                    // connection.
                    response.close();
                    // A 404, for example, becomes IOException("HTTP 404") and takes the same
                    // onFailure branch as a network error.
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
                return;
            case 1:
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    InputStream source = responseBody != null ? responseBody.source().inputStream() : null;
                    java.io.File file = new java.io.File(((SuccessFragment) fragment).filePath);
                    FileOutputStream fos = new FileOutputStream(file);
                    if (source != null) {
                        try {
                            try {
                                // Same copy-and-close pattern as kind 0, writing to filePath
                                // instead.
                                ByteStreamsKt.copyTo(source, fos, 8192);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(fos, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(fos, null);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(source, th);
                            if (th instanceof IOException) {
                                file.delete();
                                onFailure(call, (IOException) th);
                                return;
                            }
                            throw th;
                        }
                        CloseableKt.closeFinally(source, null);
                    }
                    try {
                        // Any exception from dismiss, such as a window that is no longer attached,
                        // is swallowed, so the success runnable below is still posted.
                        Dialog dialog = ((SuccessFragment) fragment).loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    } catch (Exception ignored) {
                    }
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        // DownloadRunnable code 1 marks success; onFailure posts code 0.
                        activity.runOnUiThread(new DownloadRunnable((SuccessFragment) fragment, 1));
                    }
                    System.out.println("File downloaded successfully: " + ((SuccessFragment) fragment).filePath);
                } else {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
                return;
            case 2:
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    InputStream source = responseBody != null ? responseBody.source().inputStream() : null;
                    File file = new File(((MainThemeFragment) fragment).lastPath);
                    FileOutputStream fos = new FileOutputStream(file);
                    if (source != null) {
                        try {
                            try {
                                ByteStreamsKt.copyTo(source, fos, 8192);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(fos, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(fos, null);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(source, th);
                            if (th instanceof IOException) {
                                file.delete();
                                onFailure(call, (IOException) th);
                                return;
                            }
                            throw th;
                        }
                        CloseableKt.closeFinally(source, null);
                    }
                    // lastPath is copied into lastCollapsiblePosition only after the whole copy
                    // has returned; ThemeViewUpdater code 4 marks success and onFailure posts code
                    // 5.
                    String str = ((MainThemeFragment) fragment).lastPath;
                    ((MainThemeFragment) fragment).lastCollapsiblePosition = str;
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new ThemeViewUpdater((MainThemeFragment) fragment, 4));
                    }
                    System.out.println("File downloaded successfully: " + ((MainThemeFragment) fragment).lastPath);
                } else {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
                return;
            default:
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    InputStream source = responseBody != null ? responseBody.source().inputStream() : null;
                    // label is used as the file path; no field is updated before
                    // ThemeFragmentRunnable 0 is posted, and a failure for this kind posts no
                    // runnable.
                    java.io.File file = new java.io.File(((ThemeFragment) fragment).label);
                    FileOutputStream fos = new FileOutputStream(file);
                    if (source != null) {
                        try {
                            try {
                                ByteStreamsKt.copyTo(source, fos, 8192);
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(fos, th);
                                throw th;
                            }
                            CloseableKt.closeFinally(fos, null);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(source, th);
                            if (th instanceof IOException) {
                                file.delete();
                                onFailure(call, (IOException) th);
                                return;
                            }
                            throw th;
                        }
                        CloseableKt.closeFinally(source, null);
                    }
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.runOnUiThread(new ThemeFragmentRunnable((ThemeFragment) fragment, 0));
                    }
                    System.out.println("File downloaded successfully: " + ((ThemeFragment) fragment).label);
                } else {
                    response.close();
                    onFailure(call, new IOException("HTTP " + response.code()));
                }
                return;
        }
    }

    /**
     * Kinds 1, 2 and default set the shared adClicked flag; kind 0 returns without touching it.
     */
    @Override
    public void onAdClicked() {
        switch (kind) {
            case 1:
                AppState.adClicked = true;
                return;
            case 2:
                AppState.adClicked = true;
                return;
            case 0:
                return;
            default:
                AppState.adClicked = true;
                return;
        }
    }

    /**
     * Only kind 0 sets isShowingAd here. The dismiss and failed-show branches of kinds 0, 1 and
     * default still clear it, and kind 2 clears it only on a failed show.
     */
    @Override
    public void onAdShowed() {
        switch (kind) {
            case 2: {
                return;
            }
            case 1: {
                return;
            }
            case 0:
                AppState.isShowingAd = true;
                return;
            default: {
                return;
            }
        }
    }

    @Override
    public void onAdDismissed() {
        switch (kind) {
            case 2: {
                CustomerFragment customerFragment = (CustomerFragment) fragment;
                // Kind 2 leaves isShowingAd as it is and registers FragmentCallback 3 on the
                // fragment's lifecycle; kind 1 registers FragmentCallback 2 and kind 0 registers
                // FragmentCallback 1.
                customerFragment.getLifecycle().addObserver(new FragmentCallback(3, customerFragment));
                return;
            }
            case 1: {
                AppState.isShowingAd = false;
                CategoryFragment categoryFragment = (CategoryFragment) fragment;
                categoryFragment.getLifecycle().addObserver(new FragmentCallback(2, categoryFragment));
                return;
            }
            case 0: {
                AppState.isShowingAd = false;
                PreviewBatteryFragment batteryFragment = (PreviewBatteryFragment) fragment;
                // The battery preview is popped first, then the observer is registered; getContext
                // can return null, so the success dialog is shown only when a context exists and
                // hasShownAd is false.
                ViewFinder.findNavController(batteryFragment).popBackStack();
                batteryFragment.getLifecycle().addObserver(new FragmentCallback(1, batteryFragment));
                if (!batteryFragment.hasShownAd) {
                    Context context = batteryFragment.getContext();
                    if (context != null) {
                        AppUtils.showSuccessDialog(context, TrackingTask.TASK_3);
                    }
                }
                return;
            }
            default: {
                AppState.isShowingAd = false;
                LanguageFragment languageFragment = (LanguageFragment) fragment;
                languageFragment.openMainActivity();
                return;
            }
        }
    }

    /**
     * Called by OkHttp for network errors and by onResponse for bad status codes and failed
     * copies, on whatever thread that caller uses, so the first three branches move their UI work
     * onto the UI thread.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        switch (kind) {
            case 2: {
                MainThemeFragment themeFragment = (MainThemeFragment) fragment;
                Activity activity = themeFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new ThemeViewUpdater(themeFragment, 5));
                }
                return;
            }
            case 1: {
                SuccessFragment successFragment = (SuccessFragment) fragment;
                Activity activity = successFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new DownloadRunnable(successFragment, 0));
                }
                return;
            }
            case 0: {
                AlleNorFragment backgroundFragment = (AlleNorFragment) fragment;
                Activity activity = backgroundFragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new AlleNorTask(backgroundFragment, 3));
                }
                return;
            }
            default: {
                // The default kind logs Download_Error and dismisses its dialog on the calling
                // thread; a null loadingDialog throws a NullPointerException, which the catch
                // swallows along with any other dismiss error.
                AppState.logEvent("Download_Error");
                ThemeFragment themeFragment = (ThemeFragment) fragment;
                try {
                    Dialog dialog = themeFragment.loadingDialog;
                    dialog.dismiss();
                } catch (Exception ignored) {
                }
                return;
            }
        }
    }

    /**
     * No kind reacts to impressions.
     */
    @Override
    public void onAdImpression() {
    }

    /**
     * Kinds 0 and 1 only clear isShowingAd. Kind 2 and default also clear loadPending and move on
     * at once: kind 2 calls navigateToPreview, whereas its dismiss branch only registers an
     * observer, and default opens the main activity just as on dismiss.
     */
    @Override
    public void onAdFailedToShow() {
        switch (kind) {
            case 1:
                AppState.isShowingAd = false;
                return;
            case 2: {
                AppState.isShowingAd = false;
                AppState.loadPending = false;
                CustomerFragment customerFragment = (CustomerFragment) fragment;
                customerFragment.navigateToPreview();
                return;
            }
            case 0:
                AppState.isShowingAd = false;
                return;
            default: {
                AppState.loadPending = false;
                AppState.isShowingAd = false;
                LanguageFragment languageFragment = (LanguageFragment) fragment;
                languageFragment.openMainActivity();
                return;
            }
        }
    }

    /**
     * kind must match the fragment subclass for every callback this instance will receive; a
     * mismatch appears only as a ClassCastException when a casting branch runs.
     */
    public DownloadCallback(BaseBindingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
