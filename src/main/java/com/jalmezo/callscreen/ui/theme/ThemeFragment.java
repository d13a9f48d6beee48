/*
 * Shows call-screen themes by category and applies one by first downloading its media file. The
 * constructor sets defaults and registers two activity-result launchers. initViews then builds the
 * call-button list, a loading dialog that cannot be cancelled, and the shared DownloadManager
 * instance. initListeners observes the categories LiveData. When a theme is picked, onThemeApply
 * calls downloadFile, which records the target path in label, shows the loading dialog and hands
 * the response to DownloadCallback, so initViews must have run before any download starts.
 */
package com.jalmezo.callscreen.ui.theme;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.allenor.BaseHiltFragment;
import app.allenor.ContextLambda;

import app.billing.PrefsStore;

import app.binding.LoadingBinding;
import app.binding.FragmentThemeBinding;

import callbacks.ResultCallback;
import app.allenor.DownloadCallback;
import extensions.ViewUtils;
import java.io.File;
import kotlin.Unit;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.model.Theme;
import com.jalmezo.callscreentheme.colortheme.R;

import download.DownloadManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import core.DownloadLogger;
import core.FileStorage;

import defaults.DownloadDefaults;

import download.ConnectionType;
import download.DownloadConfig;
import download.DownloadNotifier;
import download.Downloader;
import download.FileServerClient;

import kotlin.jvm.functions.Function2;

import handlers.ResultHandler;

import java.util.ArrayList;

import lambdas.CategoriesCallback;


import app.maintheme.ThemeBindingInflater;
import app.maintheme.ThemeFragmentAction2;

import observers.ObserverCallback;

import resources.ResourceUtils;

import support.ContextUtils;

import app.ui.themes.ThemePagerAdapter;


import windows.WindowUtils;

public final class ThemeFragment extends BaseHiltFragment<FragmentThemeBinding> {

    public static final int initialIndex = 0;

    public PrefsStore prefUtil;

    public ThemePagerAdapter adManager;

    public Theme theme;

    public CallButton callButton;

    /**
     * Built in initViews and shown by downloadFile, so it is null until the view has been
     * initialised.
     */
    public Dialog loadingDialog;

    public LoadingBinding bindingDialog;

    public Function2 callback;

    // A theme tapped in a category tab: its media is downloaded, then callback opens it.
    public Function2 onThemeApply = (theme, button) -> {
        // The second argument, the button, is ignored.
        downloadFile((Theme) theme);
        // Callers of a Kotlin Function2 expect a Unit result.
        return Unit.INSTANCE;
    };

    /**
     * Path of the file the latest downloadFile call writes to; empty until the first download.
     */
    public String label;

    public final ArrayList extraButtons;

    /**
     * Filled by initViews: 48 entries on API 26 and up, 22 below it.
     */
    public final ArrayList<CallButton> callButtons;

    public final String[] storagePermissions;

    public final String[] mediaPermissions;

    /**
     * Requests several permissions at once; the result goes to a ResultCallback.
     */
    public final ActivityResultLauncher storagePermissionLauncher;

    /**
     * Starts an activity for a result rather than requesting permissions; ResultHandler receives
     * that result together with this fragment.
     */
    public final ActivityResultLauncher mediaPermissionLauncher;


    public ThemeFragment() {
        super(ThemeBindingInflater.INSTANCE, 8);
        this.callback = ContextLambda.NO_OP_THEME_BUTTON_SECOND;
        this.label = "";
        this.extraButtons = new ArrayList<>();
        new Handler(Looper.getMainLooper());
        this.callButtons = new ArrayList<>();
        this.storagePermissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        this.mediaPermissions = new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        // Both launchers are registered during construction, because the Activity Result API needs
        // registration before the fragment is created.
        this.storagePermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ResultCallback(5));
        this.mediaPermissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultHandler(8, this));
    }

    @Override // app.allenor.BaseHiltFragment
    public final void initViews(View view) {
        ViewUtils.setClickAction(((FragmentThemeBinding) getBinding()).tvConnect, new ThemeFragmentAction2(this, 5));
        ArrayList<CallButton> arrayList = this.callButtons;
        // Cleared first so that a repeated initViews call does not append a second set of buttons.
        arrayList.clear();
        // Indices run from 1 to 48; index 7, for example, gives answer_7 and cancel_7 with the
        // even flag false.
        for (int index = 1; index < 49; index++) {
            boolean isEven = index % 2 == 0;
            CallButton callButton;
            // API 26 and up refer to each button by its JSON file names with resource ids 0; older
            // versions look up raw resource ids and pass null names.
            if (Build.VERSION.SDK_INT >= 26) {
                callButton = new CallButton(index, 0, 0, "answer_" + index + ".json", "cancel_" + index + ".json", true, isEven, 6, null);
            } else {
                // Below API 26 only the first 22 buttons are offered, as resources
                if (index > 22) {
                    break;
                }
                callButton = new CallButton(index, ResourceUtils.getRawId(this, "answer_" + index), ResourceUtils.getRawId(this, "cancel_" + index), null, null, false, isEven, 24, null);
            }
            arrayList.add(callButton);
        }
        LayoutInflater from = LayoutInflater.from(getActivity());
        View dialogView = from.inflate(R.layout.dialog_loading_ads, null);
        FragmentActivity activity = getActivity();
        // setCancelable(false) keeps back presses and outside taps from closing the dialog, so
        // only code can dismiss it.
        AlertDialog.Builder create = new AlertDialog.Builder(activity).setView(dialogView).setCancelable(false);
        AlertDialog dialog = create.create();
        this.loadingDialog = dialog;
        Window window = dialog.getWindow();
        // getWindow can return null, so the background colour is set only when a window exists.
        if (window != null) {
            WindowUtils.setBackgroundColor(0, window);
        }
        LoadingBinding cc = LoadingBinding.bind(dialogView);
        this.bindingDialog = cc;
        int msg;
        // Premium users see a plain loading text; everyone else is told that an ad will show while
        // they wait.
        if (getPrefUtil().isPremium()) {
            cc = this.bindingDialog;
            msg = R.string.loading;
        } else {
            cc = this.bindingDialog;
            msg = R.string.please_wait_this_action_show_ads;
        }
        cc.tvLoading.setText(getString(msg));
        Context context = getActivity();
        // getActivity is null when the fragment is detached, and the download setup is then
        // skipped.
        if (context != null) {
            // Any exception from the setup is caught and dropped, so initViews still returns
            // normally.
            try {
                Context ctx = context.getApplicationContext();
                Downloader downloader = DownloadDefaults.downloader;
                ConnectionType connectionType = DownloadDefaults.connectionType;
                DownloadLogger logger = DownloadDefaults.logger;
                FileServerClient fileServerClient = DownloadDefaults.fileServerClient;
                String key = ContextUtils.getTempDirPath(ctx);
                FileStorage storage = new FileStorage(ctx, key);
                DownloadNotifier notifier = DownloadDefaults.notifier;
                // Logging is switched off, and a fetch2 tag is replaced with the same namespace
                // name that is passed to DownloadConfig.
                if (logger instanceof DownloadLogger) {
                    DownloadLogger downloadLogger = (DownloadLogger) logger;
                    downloadLogger.enabled = false;
                    if ("fetch2".equals(downloadLogger.tag)) {
                        downloadLogger.tag = "LibGlobalFetchLib";
                    }
                } else {
                    logger.enabled = false;
                }
                DownloadManager.initializeInstance(new DownloadConfig(ctx, "LibGlobalFetchLib", 1, 2000L, downloader, connectionType, logger, true, true, fileServerClient, true, storage, notifier, 300000L, true, -1, true));
            } catch (Exception e) {
            }
        }
    }

    @Override // app.allenor.BaseHiltFragment
    public final void initListeners(View view) {
        FragmentActivity activity = getActivity();
        // The view is the lifecycle owner, so the observer is removed when the fragment's view is
        // destroyed.
        if (activity != null) {
            LiveData liveData = getHomeViewModel().allCategories;
            CategoriesCallback categoriesCallback = new CategoriesCallback(15, this);
            liveData.observe(getViewLifecycleOwner(), new ObserverCallback(4, categoriesCallback));
        }
        // hasActiveObservers counts only observers whose owner is at least STARTED, so this can
        // log false even though an observer was just added.
        String str = "getAllCategory: " + getHomeViewModel().allCategories.hasActiveObservers();
        Log.e("TBVAHahHHAHAHA", str);
    }

    /**
     * Returns the field as it is; initViews calls isPremium on it, so it must be set before the
     * view is initialised.
     */
    public final PrefsStore getPrefUtil() {
        return this.prefUtil;
    }

    /**
     * Downloads the theme's media to <filesDir>/theme/<path after the host> (label); DownloadCallback
     * then hands the theme on with that file as its url.
     */
    public final void downloadFile(Theme theme) {
        String url = theme.getUrl();
        File file = new File(ViewUtils.getFilesDirPath(requireContext()) + "/theme" + url.substring(url.indexOf("/", 8)));
        // mkdirs creates any missing folders; its result is ignored, so a folder that already
        // exists is fine.
        file.getParentFile().mkdirs();
        this.label = file.getPath();
        // Dialog.show needs the main thread, so downloadFile must be called from it.
        this.loadingDialog.show();
        // enqueue returns at once; the request runs on OkHttp's worker threads, and its response
        // or failure goes to DownloadCallback, which is given this fragment.
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new DownloadCallback(this, 3));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();
    }


}
