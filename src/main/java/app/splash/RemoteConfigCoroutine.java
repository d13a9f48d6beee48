/*
 * Coroutine body that sets a one-hour minimum fetch interval on the default remote config. Then,
 * while the splash fragment has an activity, it fetches through a task chain and reports
 * completion back to the fragment. The chain runs cached configs, then the fetch request, then a
 * result mapping, then a continuation on the config executor. Completion and failure listeners
 * hang off the last task, and the completion listener is also tied to the activity's lifecycle.
 * Whether or not an activity exists, it ends by registering a config update listener behind a
 * process-wide flag.
 */
package app.splash;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import callables.SetConfigSettingsCallable;

import com.jalmezo.callscreen.ui.splash.SplashFragment;

import core.Unit;

import coroutines.Continuation;

import directexec.ImmediateExecutor;

import fetch.FetchRequest;

import firebasecore.FirebaseApp;

import functions.Function2;

import gmslifecycle.LifecycleFragment;

import gmstasks.CompletionListener;
import gmstasks.DirectExecutor;
import gmstasks.LifecycleCallback;
import gmstasks.Task;
import gmstasks.TaskImpl;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import listeners.FailureListener;

import mappers.ResultMapper;

import remoteconfig.FetchContinuation;
import remoteconfig.FirebaseRemoteConfig;
import remoteconfig.RemoteConfigComponent;
import remoteconfig.internal.ConfigFetchHandler;
import remoteconfig.internal.ConfigMetadataClient;

import results.ResultUtils;

import runtime.Intrinsics;

import scope.CoroutineScope;

import settings.ConfigSettings;

import suspend.SuspendLambda;

import taskexec.Executor;

import tasks.TaskUtils;

public final class RemoteConfigCoroutine extends SuspendLambda implements Function2 {
    /**
     * Static, so it is shared by every instance and every splash visit; compareAndSet lets only
     * the first caller through, even across threads.
     */
    private static final AtomicBoolean updateListenerRegistered = new AtomicBoolean();

    public final SplashFragment this$0;

    public RemoteConfigCoroutine(SplashFragment splashFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = splashFragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke builds a fresh instance via create() and runs its body directly, with Unit
        // as the resumed value.
        app.splash.RemoteConfigCoroutine coroutine = (app.splash.RemoteConfigCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new app.splash.RemoteConfigCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        FirebaseRemoteConfig remoteConfig = ((RemoteConfigComponent) firebaseApp.componentRuntime.get(RemoteConfigComponent.class)).getDefault();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        ConfigSettings settingsBuilder = new ConfigSettings(4);
        // 3600 seconds, so a fetch within an hour of the last successful one may be served from
        // cached values rather than the network.
        settingsBuilder.minimumFetchInterval = 3600L;
        ConfigSettings configSettings = new ConfigSettings(settingsBuilder);
        TaskUtils.call(new SetConfigSettingsCallable(remoteConfig, 3, configSettings), remoteConfig.executor);
        FragmentActivity activity = this.this$0.getActivity();
        if (activity != null) {
            SplashFragment splashFragment = this.this$0;
            ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
            ConfigMetadataClient metadataClient = fetchHandler.metadataClient;
            long defaultInterval = ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS;
            // The interval for this fetch is whatever the metadata store holds, falling back to
            // the handler's default constant when nothing has been stored.
            long minimumFetchInterval = metadataClient.metadata.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
            HashMap map = new HashMap<>(fetchHandler.customHttpHeaders);
            // The headers are copied into a new map, so adding the fetch-type header here leaves
            // the handler's own map unchanged.
            map.put("X-Firebase-RC-Fetch-Type", "BASE/1");
            Task cachedConfigsTask = fetchHandler.fetchedConfigsCache.get();
            FetchRequest fetchRequest = new FetchRequest(fetchHandler, minimumFetchInterval, map);
            // The fetch step runs on the fetch handler's executor after the cached configs task.
            // The mapping step runs on the immediate executor.
            TaskImpl fetchTask = cachedConfigsTask.continueWithTask(fetchHandler.executor, fetchRequest).onSuccessTask(ImmediateExecutor.INSTANCE, new ResultMapper(9));
            FetchContinuation fetchContinuation = new FetchContinuation(remoteConfig);
            TaskImpl activateTask = fetchTask.onSuccessTask(remoteConfig.executor, fetchContinuation);
            androidx.fragment.app.f_2 onComplete = new androidx.fragment.app.f_2(remoteConfig, 3, splashFragment);
            Executor mainExecutor = DirectExecutor.INSTANCE;
            CompletionListener completionListener = new CompletionListener(mainExecutor, onComplete);
            activateTask.listenerQueue.add(completionListener);

            // Attach the completion listener to the activity lifecycle so it is dropped on stop
            WeakHashMap activityFragments = LifecycleFragment.activityFragments;
            Reference reference = (WeakReference) activityFragments.get(activity);
            LifecycleFragment lifecycleFragment;
            // The weak cache is tried first. A missing entry or a collected fragment falls through
            // to a lookup by tag in the activity's fragment manager.
            if (reference == null || (lifecycleFragment = (LifecycleFragment) reference.get()) == null) {
                try {
                    lifecycleFragment = (LifecycleFragment) activity.getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
                }
                if (lifecycleFragment == null || lifecycleFragment.isRemoving()) {
                    lifecycleFragment = new LifecycleFragment();
                    FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                    // commitAllowingStateLoss lets the headless fragment be added even after the
                    // activity has saved its state, where a plain commit would throw. The tag lets
                    // a later lookup find it.
                    supportFragmentManager.beginTransaction().add(lifecycleFragment, "SupportLifecycleFragmentImpl").commitAllowingStateLoss();
                }
                // Weak references keep the cache from holding the activity or the fragment alive.
                activityFragments.put(activity, new WeakReference<>(lifecycleFragment));
            }
            LifecycleCallback lifecycleCallback;
            // The lookup and the possible creation run under the fragment's lock, so concurrent
            // callers perform them as one check-then-create step.
            synchronized (lifecycleFragment) {
                lifecycleCallback = (LifecycleCallback) lifecycleFragment.callbackOrNull(LifecycleCallback.class, "TaskOnStopCallback");
                if (lifecycleCallback == null) {
                    lifecycleCallback = new LifecycleCallback(lifecycleFragment);
                }
            }
            lifecycleCallback.add(completionListener);
            activateTask.flushIfComplete();
            activateTask.addOnFailureListener(mainExecutor, new FailureListener(3));
        }
        // Case 0 listener, which ignores every update. Registered once per process.
        if (updateListenerRegistered.compareAndSet(false, true)) {
            remoteConfig.addOnConfigUpdateListener(new ConfigFetchListener(0, remoteConfig));
        }
        return Unit.INSTANCE;
    }
}
