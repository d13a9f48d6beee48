/*
 * Runs one of many unrelated small jobs on whatever thread executes it, chosen by the integer
 * taskId that a constructor stores beside four untyped slots (target, subject, extra and data).
 * Each case casts those slots to the types it expects, so the constructor used and the argument
 * order must match the id. The jobs cover closing a menu and opening a submenu, toggling
 * constraint proxy components, recording worker progress, polling for a loaded interstitial ad
 * before running a callback, starting ad loads, queuing measurement work, and fetching a URL. The
 * fetch reports its outcome through notifyResponse, which posts a d_2 onto the runtime's task
 * queue. Case 18 creates a second BackgroundTask with id 19 to finish its work on the event
 * service's queue.
 */
package app.work;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.view.MenuItem;

import androidx.recyclerview.widget.d_2;
import androidx.work.impl.background.systemalarm.ConstraintProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import com.jalmezo.callscreen.ui.PreviewActivity;
import com.jalmezo.callscreen.ui.background.AlleNorFragment;
import com.jalmezo.callscreen.ui.button.ButtonDetailFragment;
import com.jalmezo.callscreen.ui.contact.ContactFragment;
import com.jalmezo.callscreen.ui.flash.FlashAlertFragment;
import com.jalmezo.callscreen.ui.preview.PreviewFragment;
import com.jalmezo.callscreen.ui.setting.SettingFragment;
import com.jalmezo.callscreen.ui.success.SuccessFragment;
import com.jalmezo.callscreen.ui.theme.MainThemeFragment;
import com.google.android.gms.internal.ads.eh0;
import com.google.android.gms.internal.ads.gs;
import com.google.android.gms.internal.ads.gu;
import com.google.android.gms.internal.ads.mu;
import com.google.android.gms.internal.ads.of0;
import com.google.android.gms.internal.ads.zn;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.receiver.DispatchRunnable;
import app.billing.AppState;
import app.ads.CallbackTask;
import app.ads3.InterstitialAdManager;

import measurement.TaskQueue;
import measurement.MeasurementRuntime;
import measurement.Packets;
import measurement.ServiceProxy;
import measurement.SessionInfo;
import measurement.Diagnostics;
import measurement.EventService;
import measurement.AppService;
import measurement.ServiceRegistry;
import measurement.ConnectionHolder;
import measurement.EventBundle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import jobs.ProcessRunnable;

import kotlin.jvm.functions.Function0;
import counters.RetryCounter;
import worker.AdStateListener;
import worker.WorkData;
import worker.WorkState;
import adload.InterstitialLoadCallback;
import adrequest.AdLoadRequest;
import kotlin.jvm.internal.Intrinsics;
import availability.Availability;
import checks.ArgumentChecks;
import clock.WallClock;
import connector.AppContext;
import futures.ResultFuture;
import holders.ObjectHolder;
import model.ProgressUpdate;
import model.WorkRecord;
import queue.PendingQueue;
import resources.ResourceHolder;
import validation.Validator;
import workimpl.ComponentToggle;
import workimpl.WorkerImpl;

public final class BackgroundTask implements Runnable {
    // Selects which job run() performs.
    public final int taskId;
    /**
     * The meaning of target, subject, extra and data depends entirely on taskId; for example, id
     * 17 keeps the URL in subject and the connection holder in data, while id 20 keeps the event
     * name in extra.
     */
    public final Object target;
    public final Object subject;
    public final Object extra;
    public final Object data;

    @Override
    public final void run() {
        // Any id outside 0 to 22, including a negative one, falls through to flushPending().
        switch (this.taskId) {
            case 0:
                // Id 0: a null menu state skips the close step, but the clicked item is still
                // checked for a submenu.
                MenuState menuState = (MenuState) this.subject;
                if (menuState != null) {
                    // The flag is set to true before close(false) and cleared right after, so
                    // anything that reads ignoreClose on this popup during that close sees true.
                    ObjectHolder popupHolder = (ObjectHolder) this.target;
                    ((MenuPopup) popupHolder.value).ignoreClose = true;
                    menuState.dropdown.close(false);
                    ((MenuPopup) popupHolder.value).ignoreClose = false;
                }
                MenuItem menuItem = (MenuItem) this.extra;
                // Only an enabled item that has a submenu is expanded; otherwise the job ends
                // after closing the dropdown.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuPresenter) this.data).expandMenuItem(menuItem, null, 4);
                    return;
                }
                return;
            case 1:
                // Id 1: data holds the BroadcastReceiver.PendingResult, which the finally block
                // below finishes even if logging or toggling a component throws.
                Object pendingResult = this.data;
                Context context = (Context) this.extra;
                Intent intent = (Intent) this.subject;
                try {
                    // A missing extra reads as false, so an intent without a key disables that
                    // proxy component rather than leaving it as it was.
                    boolean batteryNotLow = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    AdStateListener proxyLogger = AdStateListener.get();
                    String proxyTag = ConstraintProxyUpdateReceiver.a;
                    proxyLogger.debug(proxyTag, String.format("Updating proxies: BatteryNotLowProxy enabled (%s), BatteryChargingProxy enabled (%s), StorageNotLowProxy (%s), NetworkStateProxy enabled (%s)", new Object[]{Boolean.valueOf(batteryNotLow), Boolean.valueOf(batteryCharging), Boolean.valueOf(storageNotLow), Boolean.valueOf(networkState)}));
                    // The four proxies are toggled in a fixed order; a failure partway leaves the
                    // earlier ones already changed, though the pending result is still finished.
                    ComponentToggle.setComponentEnabled(context, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLow);
                    ComponentToggle.setComponentEnabled(context, ConstraintProxy.BatteryChargingProxy.class, batteryCharging);
                    ComponentToggle.setComponentEnabled(context, ConstraintProxy.StorageNotLowProxy.class, storageNotLow);
                    ComponentToggle.setComponentEnabled(context, ConstraintProxy.NetworkStateProxy.class, networkState);
                    return;
                } finally {
                    ((BroadcastReceiver.PendingResult) pendingResult).finish();
                }
            case 2:
                // Id 2: data is the future handed back to the caller, subject the work UUID and
                // extra the progress payload; every path completes the future once, with null or
                // with the caught Throwable.
                Object future = this.data;
                UUID uuid = (UUID) this.subject;
                String workId = uuid.toString();
                AdStateListener progressLogger = AdStateListener.get();
                String workerTag = WorkerImpl.TAG;
                progressLogger.debug(workerTag, String.format("Updating progress for %s (%s)", new Object[]{uuid, (WorkData) this.extra}));
                Object updater = this.target;
                WorkerImpl workerImpl = (WorkerImpl) updater;
                // The record lookup, the progress insert and markSuccessful all run inside one
                // transaction that the finally block ends on every path.
                workerImpl.database.beginTransaction();
                try {
                    WorkRecord workRecord = ((WorkerImpl) updater).database.workDao().findById(workId);
                    // A missing record takes the throw below, and the catch turns it into a failed
                    // future, so markSuccessful is skipped on that path.
                    if (workRecord != null) {
                        // Progress is stored only while the work is RUNNING; in any other state a
                        // warning is logged, but the future still succeeds with null.
                        if (workRecord.state == WorkState.RUNNING) {
                            ProgressUpdate progressUpdate = new ProgressUpdate(workId, (WorkData) this.extra);
                            ((WorkerImpl) updater).database.progressDao().insert(progressUpdate);
                        } else {
                            AdStateListener.get().warning(workerTag, String.format("Ignoring setProgressAsync(...). WorkSpec (%s) is not in a RUNNING state.", new Object[]{workId}));
                        }
                        ((ResultFuture) future).set(null);
                        ((WorkerImpl) updater).database.markSuccessful();
                    } else {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                } catch (Throwable th) {
                    AdStateListener.get().error(WorkerImpl.TAG, "Error updating Worker progress", th);
                    ((ResultFuture) future).setException(th);
                } finally {
                    workerImpl.database.endTransaction();
                }
                return;
            case 3:
                // Ids 3 to 11 all poll once per second for a loaded interstitial ad. data holds a
                // RetryCounter, extra the Handler that reposts this task, target the Function0 to
                // run, and subject the screen that owns the loading dialog.
                PreviewActivity previewActivity = (PreviewActivity) this.subject;
                // The returned value is not used; the call is made only for its effect on the
                // activity.
                previewActivity.getAdmobInterstitialAds();
                // A retry happens when no ad is loaded yet, or when AppState says another ad is
                // already showing.
                if (!InterstitialAdManager.isAdLoaded() || AppState.isAdShowing) {
                    RetryCounter retryCounter = (RetryCounter) this.data;
                    int attempts = retryCounter.count;
                    Object handler = this.extra;
                    // Counts up to 6 reschedule and only a count above 6 gives up. If the counter
                    // starts at 0, the runs that see 0 through 6 repost, and the eighth failing
                    // run, about seven seconds after the first, dismisses the dialog and runs the
                    // callback without an ad.
                    if (attempts > 6) {
                        try {
                            Dialog dialog = previewActivity.loadingDialog;
                            if (dialog != null) {
                                // Exceptions from dismiss are swallowed so that the callback below
                                // still runs and the handler is still cleared.
                                dialog.dismiss();
                            }
                        } catch (Exception ignored) {
                        }
                        ((Function0) this.target).invoke();
                        ((Handler) handler).removeCallbacksAndMessages((Object) null);
                        return;
                    }
                    // The same RetryCounter object is shared between reposts, so the count
                    // survives from one run to the next.
                    retryCounter.count = attempts + 1;
                    ((Handler) handler).postDelayed(this, 1000);
                    return;
                }
                // Success path: pending reposts are cleared first, so no later retry can run the
                // callback a second time, and then a DispatchRunnable wrapping the callback is
                // posted on the main looper after one second.
                AppState.skipAdLoad = false;
                ((Handler) this.extra).removeCallbacksAndMessages((Object) null);
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(previewActivity, 9, new CallbackTask((Function0) this.target, 1)), 1000);
                return;
            case 4:
                AlleNorFragment alleNorFragment = (AlleNorFragment) this.subject;
                // getClass() is used only to throw NullPointerException when the ads field is
                // null, before any polling takes place.
                alleNorFragment.admobInterstitialAds.getClass();
                if (!InterstitialAdManager.isAdLoaded() || AppState.isAdShowing) {
                    RetryCounter retryCounter = (RetryCounter) this.data;
                    int attempts = retryCounter.count;
                    Object handler = this.extra;
                    // Same limit as above, written the other way round: counts 0 to 6 repost and
                    // anything higher gives up.
                    if (attempts <= 6) {
                        retryCounter.count = attempts + 1;
                        ((Handler) handler).postDelayed(this, 1000);
                        return;
                    }
                    AppState.skipAdLoad = false;
                    alleNorFragment.dismissLoadingDialog();
                    ((Function0) this.target).invoke();
                    ((Handler) this.extra).removeCallbacksAndMessages((Object) null);
                    return;
                }
                ((Handler) this.extra).removeCallbacksAndMessages((Object) null);
                CallbackTask callbackTask = new CallbackTask((Function0) this.target, 3);
                // Unlike id 3, this screen sets skipAdLoad to true on the success path and back to
                // false when it gives up.
                AppState.skipAdLoad = true;
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(alleNorFragment, 10, callbackTask), 1000);
                return;
            case 5:
                ButtonDetailFragment buttonDetailFragment = (ButtonDetailFragment) this.subject;
                buttonDetailFragment.admobInterstitialAds.getClass();
                if (!InterstitialAdManager.isAdLoaded() || AppState.isAdShowing) {
                    RetryCounter retryCounter = (RetryCounter) this.data;
                    int attempts = retryCounter.count;
                    Object handler = this.extra;
                    if (attempts > 6) {
                        try {
                            Dialog dialog = buttonDetailFragment.loadingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            } else {
                                // A null dialog raises Kotlin's
                                // UninitializedPropertyAccessException, a RuntimeException that
                                // the catch below swallows, so the callback still runs.
                                Intrinsics.throwUninitializedPropertyAccessException("dialog");
                                throw null;
                            }
                        } catch (Exception ignored) {
                        }
                        ((Function0) this.target).invoke();
                        // skipAdLoad is cleared only after the callback has been invoked; id 6
                        // below clears it before.
                        AppState.skipAdLoad = false;
                        ((Handler) handler).removeCallbacksAndMessages((Object) null);
                        return;
                    }
                    retryCounter.count = attempts + 1;
                    ((Handler) handler).postDelayed(this, 1000);
                    return;
                }
                ((Handler) this.extra).removeCallbacksAndMessages((Object) null);
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(buttonDetailFragment, 11, new CallbackTask((Function0) this.target, 5)), 1000);
                return;
            case 6:
                ContactFragment contactFragment = (ContactFragment) this.subject;
                contactFragment.getInterstitialAds();
                if (!InterstitialAdManager.isAdLoaded() || AppState.isAdShowing) {
                    RetryCounter retryCounter = (RetryCounter) this.data;
                    int attempts = retryCounter.count;
                    Object handler = this.extra;
                    if (attempts > 6) {
                        try {
                            Dialog dialog = contactFragment.loadingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } catch (Exception ignored) {
                        }
                        // Here skipAdLoad is reset before the callback runs, so the callback
                        // already sees false.
                        AppState.skipAdLoad = false;
                        ((Function0) this.target).invoke();
                        ((Handler) handler).removeCallbacksAndMessages((Object) null);
                        return;
                    }
                    retryCounter.count = attempts + 1;
                    ((Handler) handler).postDelayed(this, 1000);
                    return;
                }
                ((Handler) this.extra).removeCallbacksAndMessages((Object) null);
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(contactFragment, 12, new CallbackTask((Function0) this.target, 7)), 1000);
                return;
            case 7:
                FlashAlertFragment flashAlertFragment = (FlashAlertFragment) this.subject;
                // This screen dismisses its loading dialog on every run, whether or not the ad is
                // ready; the progress dialog is dismissed only when it gives up.
                flashAlertFragment.dismissLoadingDialog();
                if (!InterstitialAdManager.isAdLoaded() || AppState.isAdShowing) {
                    RetryCounter retryCounter = (RetryCounter) this.data;
                    int attempts = retryCounter.count;
                    Object handler = this.extra;
                    if (attempts > 6) {
                        flashAlertFragment.dismissProgressDialog();
                        ((Function0) this.target).invoke();
                        AppState.skipAdLoad = false;
                        ((Handler) handler).removeCallbacksAndMessages((Object) null);
                        return;
                    }
                    retryCounter.count = attempts + 1;
                    ((Handler) handler).postDelayed(this, 1000);
                    return;
                }
                ((Handler) this.extra).removeCallbacksAndMessages((Object) null);
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(flashAlertFragment, 15, new CallbackTask((Function0) this.target, 9)), 1000);
                return;
            case 8:
                PreviewFragment previewFragment = (PreviewFragment) this.subject;
                previewFragment.admobInterstitialAds.getClass();
                if (!InterstitialAdManager.isAdLoaded() || AppState.isAdShowing) {
                    RetryCounter retryCounter = (RetryCounter) this.data;
                    int attempts = retryCounter.count;
                    Object handler = this.extra;
                    if (attempts <= 6) {
                        retryCounter.count = attempts + 1;
                        ((Handler) handler).postDelayed(this, 1000);
                        return;
                    }
                    // Ids 8 and 9 dismiss the dialog and hand the callback to a method of the
                    // fragment instead of posting a DispatchRunnable themselves.
                    previewFragment.dismissProgressDialog();
                    ((Function0) this.target).invoke();
                    AppState.skipAdLoad = false;
                    ((Handler) this.extra).removeCallbacks(this);
                    return;
                }
                previewFragment.dismissProgressDialog();
                previewFragment.runAfterDelay(new CallbackTask((Function0) this.target, 11));
                ((Handler) this.extra).removeCallbacks(this);
                return;
            case 9:
                SettingFragment settingFragment = (SettingFragment) this.subject;
                settingFragment.getInterstitialAds();
                if (!InterstitialAdManager.isAdLoaded() || AppState.isAdShowing) {
                    RetryCounter retryCounter = (RetryCounter) this.data;
                    int attempts = retryCounter.count;
                    Object handler = this.extra;
                    if (attempts <= 6) {
                        retryCounter.count = attempts + 1;
                        ((Handler) handler).postDelayed(this, 1000);
                        return;
                    }
                    settingFragment.dismissLoadingDialog();
                    AppState.skipAdLoad = false;
                    ((Function0) this.target).invoke();
                    ((Handler) this.extra).removeCallbacksAndMessages((Object) null);
                    return;
                }
                settingFragment.dismissLoadingDialog();
                settingFragment.runDelayedAction(new CallbackTask((Function0) this.target, 13));
                ((Handler) this.extra).removeCallbacksAndMessages((Object) null);
                return;
            case 10:
                SuccessFragment successFragment = (SuccessFragment) this.subject;
                successFragment.getAdmobInterstitialAds();
                if (!InterstitialAdManager.isAdLoaded() || AppState.isAdShowing) {
                    RetryCounter retryCounter = (RetryCounter) this.data;
                    int attempts = retryCounter.count;
                    Object handler = this.extra;
                    if (attempts > 6) {
                        try {
                            Dialog dialog = successFragment.loadingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } catch (Exception ignored) {
                        }
                        ((Function0) this.target).invoke();
                        AppState.skipAdLoad = false;
                        ((Handler) handler).removeCallbacksAndMessages((Object) null);
                        return;
                    }
                    retryCounter.count = attempts + 1;
                    ((Handler) handler).postDelayed(this, 1000);
                    return;
                }
                ((Handler) this.extra).removeCallbacksAndMessages((Object) null);
                // This success path leaves the loading dialog alone and leaves skipAdLoad
                // unchanged.
                successFragment.runWithDelay(new CallbackTask((Function0) this.target, 15));
                return;
            case 11:
                MainThemeFragment mainThemeFragment = (MainThemeFragment) this.subject;
                mainThemeFragment.admobInterstitialAds.getClass();
                if (!InterstitialAdManager.isAdLoaded() || AppState.isAdShowing) {
                    RetryCounter retryCounter = (RetryCounter) this.data;
                    int attempts = retryCounter.count;
                    Object handler = this.extra;
                    if (attempts > 6) {
                        mainThemeFragment.dismissLoadingDialog();
                        ((Function0) this.target).invoke();
                        ((Handler) handler).removeCallbacksAndMessages((Object) null);
                        return;
                    }
                    retryCounter.count = attempts + 1;
                    ((Handler) handler).postDelayed(this, 1000);
                    return;
                }
                // skipAdLoad is reset on the success path only; giving up leaves it as it was.
                AppState.skipAdLoad = false;
                ((Handler) this.extra).removeCallbacksAndMessages((Object) null);
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(mainThemeFragment, 21, new CallbackTask((Function0) this.target, 17)), 1000);
                return;
            case 12:
                // Ids 12, 14 and 15 start an ad load with the request's content and a callback. An
                // IllegalStateException is caught and passed, with a label naming the ad kind, to
                // gs.a(context).f, so run() returns normally.
                Context interstitialContext = (Context) this.subject;
                String interstitialAdUnitId = (String) this.extra;
                AdLoadRequest interstitialRequest = (AdLoadRequest) this.data;
                InterstitialLoadCallback interstitialCallback = (InterstitialLoadCallback) this.target;
                try {
                    new zn(interstitialContext, interstitialAdUnitId).d(interstitialRequest.content, interstitialCallback);
                    return;
                } catch (IllegalStateException e) {
                    gs.a(interstitialContext).f("InterstitialAd.load", e);
                    return;
                }
            case 13:
                Validator validator = (Validator) this.subject;
                // Id 13: both queues are checked against the same spec, "to" first and then "of";
                // if the first call throws, the second is not made.
                of0 spec = (of0) this.extra;
                ArrayDeque toQueue = (ArrayDeque) this.data;
                ArrayDeque ofQueue = (ArrayDeque) this.target;
                validator.validate(spec, toQueue, "to");
                validator.validate(spec, ofQueue, "of");
                return;
            case 14:
                Context rewardedContext = (Context) this.subject;
                String rewardedAdUnitId = (String) this.extra;
                AdLoadRequest rewardedRequest = (AdLoadRequest) this.data;
                eh0 rewardedCallback = (eh0) this.target;
                try {
                    new gu(rewardedContext, rewardedAdUnitId).b(rewardedRequest.content, rewardedCallback);
                    return;
                } catch (IllegalStateException e) {
                    gs.a(rewardedContext).f("RewardedAd.load", e);
                    return;
                }
            case 15:
                Context rewardedInterstitialContext = (Context) this.subject;
                String rewardedInterstitialAdUnitId = (String) this.extra;
                AdLoadRequest rewardedInterstitialRequest = (AdLoadRequest) this.data;
                eh0 rewardedInterstitialCallback = (eh0) this.target;
                try {
                    new mu(rewardedInterstitialContext, rewardedInterstitialAdUnitId).b(rewardedInterstitialRequest.content, rewardedInterstitialCallback);
                    return;
                } catch (IllegalStateException e) {
                    gs.a(rewardedInterstitialContext).f("RewardedInterstitialAd.load", e);
                    return;
                }
            case 16:
                // Id 16: the event service is reached through the AppService's runtime; the worker
                // thread and initialization checks run before any session info is built.
                EventService eventService = ((MeasurementRuntime) ((AppService) this.target).subject).getEventService();
                AtomicReference atomicReference = (AtomicReference) this.subject;
                String firstValue = (String) this.extra;
                String secondValue = (String) this.data;
                eventService.checkWorkerThread();
                eventService.checkInitialized();
                SessionInfo sessionInfo = eventService.buildSessionInfo(false);
                // Work is queued rather than done here; the AtomicReference and the two strings
                // are passed unchanged to the ProcessRunnable.
                eventService.enqueue(new ProcessRunnable(eventService, atomicReference, firstValue, secondValue, sessionInfo));
                return;
            case 17:
                // Id 17 does blocking network I/O, so it first confirms that the task queue is
                // ready and that the current thread is its worker thread.
                TaskQueue taskQueue = ((MeasurementRuntime) ((ConnectionHolder) this.data).subject).taskQueue;
                MeasurementRuntime.ensureReady(taskQueue);
                taskQueue.checkOnWorkerThread();
                URL url = (URL) this.subject;
                ConnectionHolder connectionHolder = (ConnectionHolder) this.data;
                HttpURLConnection httpURLConnection = null;
                // headers and responseCode stay null and 0 unless the connection gets that far,
                // and they are reported as they stand on the error paths.
                Map map = null;
                int responseCode = 0;
                byte[] responseBody;

                try {
                    URLConnection openConnection = url.openConnection();
                    // A URL whose connection is not HTTP, such as a file URL, fails with the
                    // IOException below and is reported through notifyResponse.
                    if (openConnection instanceof HttpURLConnection) {
                        // Only kept for disconnecting once it has been fully configured.
                        HttpURLConnection openedConnection = (HttpURLConnection) openConnection;
                        openedConnection.setDefaultUseCaches(false);
                        ((MeasurementRuntime) connectionHolder.subject).getClass();
                        // Timeouts are in milliseconds: 60000 to connect and 61000 to read.
                        openedConnection.setConnectTimeout(60000);
                        ((MeasurementRuntime) connectionHolder.subject).getClass();
                        openedConnection.setReadTimeout(61000);
                        // With redirects turned off, a 3xx reply is reported with its own code and
                        // headers instead of being followed.
                        openedConnection.setInstanceFollowRedirects(false);
                        openedConnection.setDoInput(true);
                        httpURLConnection = openedConnection;
                        // The code and headers are read before the body, because for error codes
                        // getInputStream throws an IOException, and the catch then still reports
                        // the code and headers already read.
                        responseCode = httpURLConnection.getResponseCode();
                        map = httpURLConnection.getHeaderFields();
                        InputStream inputStream = null;
                        try {
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            inputStream = httpURLConnection.getInputStream();
                            byte[] buffer = new byte[1024];
                            // The body is copied in chunks of up to 1024 bytes until read returns
                            // -1; for a 2500-byte body the reads might return 1024, 1024 and 452.
                            while (true) {
                                int read = inputStream.read(buffer);
                                if (read <= 0) {
                                    break;
                                }
                                byteArrayOutputStream.write(buffer, 0, read);
                            }
                            responseBody = byteArrayOutputStream.toByteArray();
                        } finally {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        }
                    } else {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                } catch (IOException e) {
                    // The connection is disconnected before the callback is posted, on the failure
                    // paths as on the success path.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    notifyResponse(responseCode, e, null, map);
                    return;
                } catch (Throwable th) {
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    notifyResponse(responseCode, (IOException) null, (byte[]) null, map);
                    throw th;
                }
                // Reached only when the body was fully read, so httpURLConnection is set here.
                httpURLConnection.disconnect();
                notifyResponse(responseCode, (IOException) null, responseBody, map);
                return;
            case 18:
                AppMeasurementDynamiteService dynamiteService = (AppMeasurementDynamiteService) this.target;
                // Id 18 asks the event service to bundle an event for the given name and to hand
                // the bytes to the receiver in subject.
                EventService bundlingService = dynamiteService.A.getEventService();
                k0_2 bundleReceiver = (k0_2) this.subject;
                EventBundle eventBundle = (EventBundle) this.extra;
                String bundleName = (String) this.data;
                bundlingService.checkWorkerThread();
                bundlingService.checkInitialized();
                MeasurementRuntime runtime = (MeasurementRuntime) bundlingService.subject;
                Packets packets = runtime.packets;
                MeasurementRuntime.ensureInitialized(packets);
                packets.getClass();
                // A nonzero availability result means the bundle is not built; the receiver still
                // gets an answer, an empty array, so it is not left waiting.
                if (Availability.instance.checkAvailability(((MeasurementRuntime) packets.subject).context, 12451000) != 0) {
                    Diagnostics diagnostics = runtime.diagnostics;
                    MeasurementRuntime.ensureReady(diagnostics);
                    diagnostics.warning.log("Not bundling data. Service unavailable or out of date");
                    Packets emptyPackets = runtime.packets;
                    MeasurementRuntime.ensureInitialized(emptyPackets);
                    emptyPackets.deliver(bundleReceiver, new byte[0]);
                    return;
                }
                // The argument order matches what id 19 reads: target is the service, subject the
                // bundle, extra the name and data the receiver.
                bundlingService.enqueue(new BackgroundTask(bundlingService, eventBundle, bundleName, bundleReceiver, 19));
                return;
            case 19:
                EventService serviceCaller = (EventService) this.target;
                // bundled stays null when there is no service proxy or the remote call fails, and
                // the finally block delivers that null to the receiver.
                byte[] bundled = null;
                try {
                    ServiceProxy serviceProxy = serviceCaller.serviceProxy;
                    if (serviceProxy == null) {
                        Diagnostics discardDiagnostics = ((MeasurementRuntime) serviceCaller.subject).diagnostics;
                        MeasurementRuntime.ensureReady(discardDiagnostics);
                        discardDiagnostics.error.log("Discarding data. Failed to send event to service to bundle");
                    } else {
                        bundled = serviceProxy.bundleEvent((EventBundle) this.subject, (String) this.extra);
                        // Service use is recorded only after bundleEvent returns without throwing.
                        serviceCaller.recordServiceUse();
                    }
                } catch (RemoteException e) {
                    Diagnostics failureDiagnostics = ((MeasurementRuntime) serviceCaller.subject).diagnostics;
                    MeasurementRuntime.ensureReady(failureDiagnostics);
                    failureDiagnostics.error.logValue(e, "Failed to send event to the service to bundle");
                } finally {
                    Packets resultPackets = ((MeasurementRuntime) serviceCaller.subject).packets;
                    MeasurementRuntime.ensureInitialized(resultPackets);
                    resultPackets.deliver((k0_2) this.data, bundled);
                }
                return;
            case 20:
                // Id 20 is created only by the three-argument constructor, so the event name here
                // is the fixed "_err" and subject is the origin.
                AppContext appContext = (AppContext) this.target;
                Packets eventPackets = ((ServiceRegistry) appContext.registry).getPackets();
                String eventOrigin = (String) this.subject;
                String eventName = (String) this.extra;
                Bundle eventParams = (Bundle) this.data;
                ((WallClock) ((ServiceRegistry) appContext.registry).getClock()).getClass();
                // The event time comes from System.currentTimeMillis, read after the clock has
                // been checked for null.
                EventBundle event = eventPackets.createEvent(eventName, eventParams, "auto", System.currentTimeMillis(), false);
                ServiceRegistry registry = (ServiceRegistry) appContext.registry;
                ArgumentChecks.checkNotNull(event);
                registry.logEvent(event, eventOrigin);
                return;
            case 21:
                // Id 21 queues a ProcessRunnable that carries the two strings, fresh session info
                // and the receiver; it runs the same thread and initialization checks as id 16
                // first.
                EventService sessionService = ((AppMeasurementDynamiteService) this.target).A.getEventService();
                k0_2 sessionReceiver = (k0_2) this.subject;
                String text = (String) this.extra;
                String otherText = (String) this.data;
                sessionService.checkWorkerThread();
                sessionService.checkInitialized();
                SessionInfo requestSession = sessionService.buildSessionInfo(false);
                sessionService.enqueue(new ProcessRunnable(sessionService, text, otherText, requestSession, sessionReceiver, 5));
                return;
            case 22:
                // The items are walked while the source's lock is held, so other code that takes
                // the same lock cannot change the list during the pass.
                synchronized (((ResourceHolder) this.subject).source.lock) {
                    for (Object item : (List) ((ResourceHolder) this.subject).source.items) {
                        throw null;
                    }
                }
                return;
            default:
                flushPending();
                return;
        }
    }

    /**
     * Walks the pending queue's listeners while holding the listener collection's lock.
     */
    private final void flushPending() {
        synchronized (((PendingQueue) this.subject).listeners) {
            for (Object listener : ((PendingQueue) this.subject).listeners) {
                throw null;
            }
        }
    }

    /**
     * Logs an event named "_err" with the given parameters for the given origin once run() reaches
     * id 20.
     */
    public BackgroundTask(AppContext appContext, String origin, Bundle bundle) {
        this.taskId = 20;
        this.target = appContext;
        this.subject = origin;
        this.extra = "_err";
        this.data = bundle;
    }

    /**
     * Prepares id 16; the AtomicReference is passed unchanged to the queued ProcessRunnable.
     */
    public BackgroundTask(AppService appService, AtomicReference atomicReference, String firstValue, String secondValue) {
        this.taskId = 16;
        this.target = appService;
        this.subject = atomicReference;
        this.extra = firstValue;
        this.data = secondValue;
    }

    /**
     * Prepares the HTTP fetch of id 17; an empty name is rejected before any field is set.
     */
    public BackgroundTask(ConnectionHolder connectionHolder, String name, URL url, ObjectHolder callbackHolder) {
        this.taskId = 17;
        this.data = connectionHolder;
        ArgumentChecks.checkNotEmpty(name);
        this.subject = url;
        this.target = callbackHolder;
        this.extra = name;
    }

    /**
     * General form used by most ids, including the id 19 task that case 18 creates.
     */
    public BackgroundTask(Object target, Object subject, Object extra, Object data, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.subject = subject;
        this.extra = extra;
        this.data = data;
    }

    // The trailing int only tells this argument order apart from the constructor above.
    public BackgroundTask(Object subject, Object extra, Object data, Object target, int taskId, int marker) {
        this.taskId = taskId;
        this.subject = subject;
        this.extra = extra;
        this.data = data;
        this.target = target;
    }

    /**
     * Hands the fetch result to the runtime's task queue instead of handling it on the network
     * thread; body is null whenever the exception is set or the fetch failed for another reason.
     */
    public final void notifyResponse(int responseCode, IOException exception, byte[] body, Map headers) {
        TaskQueue queue = ((MeasurementRuntime) ((ConnectionHolder) this.data).subject).taskQueue;
        MeasurementRuntime.ensureReady(queue);
        queue.post(new d_2(this, responseCode, exception, body, headers));
    }
}
