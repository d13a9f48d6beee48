/*
 * Packs many small deferred actions into one Runnable type. Each instance carries a kind code and
 * two captured objects, and run switches on the kind to cast them and carry out the matching step.
 * The steps include draining a SerialExecutor queue, scheduling profile installation, closing a
 * loading dialog before an interstitial ad, putting a banner AdView into a fragment container,
 * finishing a scheduler job, completing a future from a Callable, and forcing a transport upload.
 * Kinds with no case, such as 2, 4 and 26, fall to the default branch, which expects an
 * EventSender and a CountDownLatch.
 */
package app.receiver;

import android.app.Dialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.database.SQLException;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;
import android.widget.FrameLayout;

import androidx.fragment.app.t1_2;
import androidx.profileinstaller.ProfileInstallerInitializer;

import app.ads.AdStateListener;
import app.binding.FragmentCustomerBinding;
import databinding.DetailBinding;
import app.binding.FragmentMainThemeBinding;
import app.binding.FragmentPreviewBinding;
import app.binding.SuccessBinding;
import com.google.android.gms.ads.AdView;
import completion.Completer;
import components.LazyValueSet;
import components.OnceProvider;
import concurrent.TaskFuture;
import concurrent.ThreadConfig;
import contactlist.CompleteRunnable;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;
import font.TypefaceCallback;
import futures.BaseFuture;
import inject.ProviderHandler;
import inject.ValueProvider;
import kotlin.jvm.functions.Function0;
import logging.LogTags;
import priority.SendPriority;
import profile.AsyncHandlers;
import profile.InstallRunnable;
import room.ObserverEntry;
import room.SyncClient;
import room.TableChangeTracker;
import room.TableObserver;
import safemap.EntryIterator;
import sender.EventSender;
import app.billing.AppState;
import strictmode.PolicyViolation;
import app.callscreen.CropPreviewTask;
import app.callscreen.FragmentActionTask;
import transport.Destination;
import transport.TransportClient;
import transport.TransportRuntimeHolder;
import extensions.ViewUtils;

import com.jalmezo.callscreen.ui.PreviewActivity;
import com.jalmezo.callscreen.ui.background.AlleNorFragment;
import com.jalmezo.callscreen.ui.button.ButtonDetailFragment;
import com.jalmezo.callscreen.ui.contact.ContactFragment;
import com.jalmezo.callscreen.ui.customer.CustomerFragment;
import com.jalmezo.callscreen.ui.detail.DetailCallFragment;
import com.jalmezo.callscreen.ui.flash.FlashAlertFragment;
import com.jalmezo.callscreen.ui.preview.PreviewFragment;
import com.jalmezo.callscreen.ui.setting.SettingFragment;
import com.jalmezo.callscreen.ui.success.SuccessFragment;
import com.jalmezo.callscreen.ui.theme.MainThemeFragment;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * A runnable shared by many call sites: {@code kind} selects the work to do, {@code owner} and
 * {@code arg} hold the two captured values it works on.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * The casts in run rely on owner and arg having the types that the kind expects. A mismatched
     * pair fails with ClassCastException when run executes, not when the object is built.
     */
    public final int kind;
    public final Object arg, owner;

    /**
     * Fixes kind 8 with the executor as owner. SerialExecutor uses this constructor to wrap tasks
     * in every mode other than 0.
     */
    public DispatchRunnable(SerialExecutor executor, Runnable command) {
        this.kind = 8;
        this.arg = command;
        this.owner = executor;
    }

    /**
     * Hands the value over at most once: a second call finds delegate no longer UNSET and throws.
     * The pending handler is taken and cleared under the provider's lock, and handle is then
     * called outside that block.
     */
    private final void provideOnce() {
        OnceProvider provider = (OnceProvider) this.owner;
        ValueProvider value = (ValueProvider) this.arg;
        if (provider.delegate != OnceProvider.UNSET) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        ProviderHandler handler;
        synchronized (provider) {
            handler = provider.handler;
            provider.handler = null;
            provider.delegate = value;
        }
        handler.handle(value);
    }

    /**
     * Once set.values exists, provider.get() runs inside the set's lock. So the value is resolved
     * and stored without another thread switching the set between the null check and the add.
     */
    private final void addResult() {
        LazyValueSet set = (LazyValueSet) this.owner;
        ValueProvider provider = (ValueProvider) this.arg;
        Object item = provider;
        synchronized (set) {
            Set target;
            // Before the values are resolved the provider itself is queued
            if (set.values == null) {
                target = set.providers;
            } else {
                target = set.values;
                item = provider.get();
            }
            target.add(item);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // The finally block calls scheduleNext even when the task throws. Without it, active
            // would keep pointing at the finished task, and SerialExecutor.execute would never
            // start the next queued one.
            case 0:
                SerialExecutor executor = (SerialExecutor) this.owner;
                Runnable runnable = (Runnable) this.arg;
                // getClass() throws NullPointerException for a null executor before the task runs,
                // rather than later inside finally.
                executor.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.scheduleNext();
                }
            case 1:
                ((TypefaceCallback) this.owner).onTypefaceLoaded((Typeface) this.arg);
                return;
            // Calls b() on the owner, then logs the completed operation at verbose level only when
            // x0_2.J(2) returns true.
            case 3:
                androidx.fragment.app.i_2 transitionInfo = (androidx.fragment.app.i_2) this.owner;
                t1_2 operation = (t1_2) this.arg;
                transitionInfo.b();
                if (androidx.fragment.app.x0_2.J(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    return;
                }
                return;
            // The violation is logged and then rethrown on whatever thread runs this, so that
            // thread fails with the violation as its cause.
            case 5:
                String str = (String) this.owner;
                PolicyViolation violation = (PolicyViolation) this.arg;
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
                throw violation;
            case 6:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.owner;
                final Context context = (Context) this.arg;
                profileInstallerInitializer.getClass();
                // On API 28 and above the handler comes from AsyncHandlers.create; older versions
                // use a plain Handler. Both are bound to the main looper.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? AsyncHandlers.create(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the delay is 5000 to
                // 5999 ms. For example, a draw of 250 posts the install after 5250 ms.
                int max = Math.max(1000, 1);
                // Post the install task after 5 to 6 seconds
                handler.postDelayed(new InstallRunnable(context, 0), new Random().nextInt(max) + 5000);
                return;
            case 7:
                final SyncClient syncClient = (SyncClient) this.owner;
                String[] tables = (String[]) this.arg;

                TableChangeTracker tracker = syncClient.tracker;
                String[] tables1 = Arrays.copyOf(tables, tables.length);
                tracker.getClass();
                synchronized (tracker.observers) {
                    Iterator it = tracker.observers.iterator();
                    while (true) {
                        EntryIterator next = (EntryIterator) it;
                        for (; next.hasNext(); ) {
                            Map.Entry entry = (Map.Entry) next.next();
                            TableObserver observer = (TableObserver) entry.getKey();
                            ObserverEntry wrapper = (ObserverEntry) entry.getValue();
                            observer.getClass();
                        }
                        return;
                    }
                }
            // Has the same contract as kind 0: the finally block keeps the SerialExecutor queue
            // moving after a failing task.
            case 8:
                Runnable runnable2 = (Runnable) this.arg;
                SerialExecutor serialExecutor = (SerialExecutor) this.owner;
                try {
                    runnable2.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            // Kinds 9, 10, 11, 12, 15, 16, 18, 19 and 21 share one pattern: close the loading
            // dialog, then show an interstitial with a listener that wraps the completion
            // callback. Here a null dialog is skipped, and any exception from dismiss is swallowed
            // so the ad is still shown.
            case 9:
                PreviewActivity previewActivity = (PreviewActivity) this.owner;
                final Function0 onComplete = (Function0) this.arg;
                try {
                    Dialog dialog = previewActivity.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception unused) {
                }
                // The flag is set before show is called. Kinds 10, 16 and 19 do not set it at all.
                AppState.adShowing = true;
                previewActivity.getAdmobInterstitialAds().show(previewActivity, new AdStateListener(onComplete, 0));
                return;
            case 10:
                AlleNorFragment alleNorFragment = (AlleNorFragment) this.owner;
                final Function0 onComplete2 = (Function0) this.arg;
                alleNorFragment.dismissLoadingDialog();
                alleNorFragment.admobInterstitialAds.show(alleNorFragment.getActivity(), new AdStateListener(onComplete2, 1));
                return;
            case 11:
                ButtonDetailFragment buttonDetailFragment = (ButtonDetailFragment) this.owner;
                final Function0 onComplete3 = (Function0) this.arg;
                try {
                    // An unset dialog fails here and is ignored below
                    Dialog dialog2 = buttonDetailFragment.loadingDialog;
                    dialog2.dismiss();
                } catch (Exception unused2) {
                }
                AppState.adShowing = true;
                buttonDetailFragment.admobInterstitialAds.show(buttonDetailFragment.getActivity(), new AdStateListener(onComplete3, 2));
                return;
            case 12:
                ContactFragment contactFragment = (ContactFragment) this.owner;
                final Function0 onComplete4 = (Function0) this.arg;
                try {
                    Dialog dialog3 = contactFragment.loadingDialog;
                    if (dialog3 != null) {
                        dialog3.dismiss();
                    }
                } catch (Exception unused3) {
                }
                AppState.adShowing = true;
                contactFragment.getInterstitialAds().show(contactFragment.getActivity(), new AdStateListener(onComplete4, 3));
                // The same callback is also posted through a CompleteRunnable after 300 ms. That
                // timer runs whatever the ad listener does, in addition to it.
                new Handler(Looper.getMainLooper()).postDelayed(new CompleteRunnable(onComplete4, 0), 300L);
                return;
            case 13:
                CustomerFragment customerFragment = (CustomerFragment) this.owner;
                AdView adView = (AdView) this.arg;
                // Banner kinds 13, 14, 20 and 22 make the container visible, remove its children
                // and then add the new AdView. Clearing first leaves exactly one banner, instead
                // of stacking one per call.
                FrameLayout frameLayout = ((FragmentCustomerBinding) customerFragment.getBinding()).flAdsBanner;
                ViewUtils.show(frameLayout);
                ((FragmentCustomerBinding) customerFragment.getBinding()).flAdsBanner.removeAllViews();
                ((FragmentCustomerBinding) customerFragment.getBinding()).flAdsBanner.addView(adView);
                return;
            case 14:
                DetailCallFragment detailCallFragment = (DetailCallFragment) this.owner;
                AdView adView2 = (AdView) this.arg;
                FrameLayout frameLayout2 = ((DetailBinding) detailCallFragment.getBinding()).flAds;
                ViewUtils.show(frameLayout2);
                ((DetailBinding) detailCallFragment.getBinding()).flAds.removeAllViews();
                ((DetailBinding) detailCallFragment.getBinding()).flAds.addView(adView2);
                return;
            case 15:
                FlashAlertFragment flashAlertFragment = (FlashAlertFragment) this.owner;
                final Function0 onComplete5 = (Function0) this.arg;
                flashAlertFragment.dismissLoadingDialog();
                AppState.adShowing = true;
                flashAlertFragment.getAdmobInterstitialAds().show(flashAlertFragment.getActivity(), new AdStateListener(onComplete5, 4));
                // Like kind 12, this posts the callback on a timer beside the ad listener, here
                // after 500 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new CompleteRunnable(onComplete5, 1), 500L);
                return;
            case 16:
                PreviewFragment previewFragment = (PreviewFragment) this.owner;
                final Function0 onComplete6 = (Function0) this.arg;
                previewFragment.dismissProgressDialog();
                // Completion goes through FragmentActionTask, which is given the fragment, rather
                // than through AdStateListener.
                previewFragment.admobInterstitialAds.show(previewFragment.getActivity(), new FragmentActionTask(previewFragment, onComplete6, 0));
                return;
            case 17:
                PreviewFragment previewFragment2 = (PreviewFragment) this.owner;
                String str2 = (String) this.arg;
                // The preview size is read from the ImageView on this thread before the coroutine
                // starts. Before layout both values are 0.
                int height = ((FragmentPreviewBinding) previewFragment2.getBinding()).ivPreview.getHeight();
                int width = ((FragmentPreviewBinding) previewFragment2.getBinding()).ivPreview.getWidth();
                // The crop runs on Dispatchers.Default inside the fragment's lifecycle scope, so
                // it is cancelled when that lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(previewFragment2), Dispatchers.getDefault(), CoroutineStart.DEFAULT, new CropPreviewTask(str2, width, height, previewFragment2, null));
                return;
            case 18:
                SettingFragment settingFragment = (SettingFragment) this.owner;
                final Function0 onComplete7 = (Function0) this.arg;
                settingFragment.dismissLoadingDialog();
                AppState.adShowing = true;
                settingFragment.getInterstitialAds().show(settingFragment.getActivity(), new FragmentActionTask(settingFragment, onComplete7));
                // Matches kind 15: the callback is posted again after 500 ms, independent of the
                // FragmentActionTask.
                new Handler(Looper.getMainLooper()).postDelayed(new CompleteRunnable(onComplete7, 2), 500L);
                return;
            case 19:
                SuccessFragment successFragment = (SuccessFragment) this.owner;
                final Function0 onComplete8 = (Function0) this.arg;
                try {
                    Dialog dialog4 = successFragment.loadingDialog;
                    if (dialog4 != null) {
                        dialog4.dismiss();
                    }
                } catch (Exception unused4) {
                }
                // Like kind 9, a null dialog is skipped and dismiss failures are ignored, but the
                // adShowing flag is left unchanged.
                successFragment.getAdmobInterstitialAds().show(successFragment.getActivity(), new FragmentActionTask(successFragment, onComplete8, 2));
                return;
            case 20:
                SuccessFragment successFragment2 = (SuccessFragment) this.owner;
                AdView adView3 = (AdView) this.arg;
                FrameLayout frameLayout3 = ((SuccessBinding) successFragment2.getBinding()).flAds;
                ViewUtils.show(frameLayout3);
                ((SuccessBinding) successFragment2.getBinding()).flAds.removeAllViews();
                ((SuccessBinding) successFragment2.getBinding()).flAds.addView(adView3);
                return;
            case 21:
                MainThemeFragment mainThemeFragment = (MainThemeFragment) this.owner;
                final Function0 onComplete9 = (Function0) this.arg;
                mainThemeFragment.dismissLoadingDialog();
                AppState.adShowing = true;
                mainThemeFragment.admobInterstitialAds.show(mainThemeFragment.getActivity(), new AdStateListener(onComplete9, 5));
                return;
            case 22:
                MainThemeFragment mainThemeFragment2 = (MainThemeFragment) this.owner;
                AdView adView4 = (AdView) this.arg;
                FrameLayout frameLayout4 = ((FragmentMainThemeBinding) mainThemeFragment2.getBinding()).flAds;
                ViewUtils.show(frameLayout4);
                ((FragmentMainThemeBinding) mainThemeFragment2.getBinding()).flAds.removeAllViews();
                ((FragmentMainThemeBinding) mainThemeFragment2.getBinding()).flAds.addView(adView4);
                return;
            case 23:
                final JobInfoSchedulerService mJobInfoService = (JobInfoSchedulerService) this.owner;
                JobParameters mParams = (JobParameters) this.arg;
                // Passing false for needsReschedule tells JobScheduler that this job is done and
                // should not be retried.
                mJobInfoService.jobFinished(mParams, false);
                return;
            case 24:
                provideOnce();
                return;
            case 25:
                addResult();
                return;
            case 27:
                ThreadConfig threadConfig = (ThreadConfig) this.owner;
                Runnable runnable3 = (Runnable) this.arg;
                // The priority and the StrictMode policy are applied to the current thread before
                // the task, so the task runs under them. A null policy leaves the thread's
                // existing policy in place.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable3.run();
                return;
            case 28:
                // The future receives either the callable's result or the Exception it threw, so a
                // caller waiting on it gets one or the other.
                Callable callable = (Callable) this.owner;
                Completer completer = (Completer) this.arg;
                try {
                    Object call = callable.call();
                    BaseFuture future = (TaskFuture) completer.future;
                    future.set(call);
                    return;
                } catch (Exception e10) {
                    BaseFuture future2 = (TaskFuture) completer.future;
                    future2.setException(e10);
                    return;
                }
            default:
                // Forces an upload at HIGHEST priority to the transport's destination. The latch
                // is counted down even after a swallowed SQLException, so the thread awaiting it
                // is released.
                EventSender eventSender = (EventSender) this.owner;
                CountDownLatch countDownLatch = (CountDownLatch) this.arg;
                eventSender.getClass();
                try {
                    TransportClient client = eventSender.transport;
                    final SendPriority priority = SendPriority.HIGHEST;
                    // client is declared as TransportClient, so this test fails only when it is
                    // null. That case takes the warning branch.
                    if (client instanceof TransportClient) {
                        Destination destination = client.destination.withPriority(priority);
                        TransportRuntimeHolder.getInstance().uploader.upload(destination, 1);
                    } else {
                        String tag = LogTags.tag("ForcedSender");
                        // Level 5 is Log.WARN, so the message appears only when that tag is
                        // loggable at warning level.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", client));
                        }
                    }
                } catch (SQLException unused5) {
                }
                countDownLatch.countDown();
                return;
        }
    }

    /**
     * Stores owner and arg exactly as given. The meaning of each depends on kind, as read by run.
     */
    public DispatchRunnable(Object owner, int kind, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }
}
