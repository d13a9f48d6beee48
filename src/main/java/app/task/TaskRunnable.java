/*
 * Runs one of many small background jobs as a single Runnable: the taskId fixed at construction
 * selects a branch of run(), and that branch casts target and payload to the types it needs.
 * Branches cover storing an app set ID, starting measurement components and relaying their service
 * calls, completing task continuations and notifying listeners, running a download and its slices,
 * and a worker loop that drains a dispatcher's queue. Each taskId must be paired with a target and
 * payload of the types its branch casts to, or run() fails with ClassCastException. A taskId with
 * no case, including a negative one, reaches the default branch.
 */
package app.task;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.z_2;

import ca.n_2;

import com.google.android.gms.internal.ads.a9_2;
import com.google.android.gms.internal.ads.dr1;
import com.google.android.gms.internal.ads.sk0;
import com.google.android.gms.internal.measurement.k0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.q7_2;
import com.google.android.gms.internal.measurement.q9_2;
import com.google.android.gms.internal.measurement.ta_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import app.receiver.s0_2;
import app.receiver.u;

import g8.a3_2;
import g8.b1_2;
import g8.b2;
import g8.c2_2;
import g8.c4_2;
import g8.d1_2;
import g8.e1_2;
import g8.e4_2;
import g8.f1_2;
import g8.g2_2;
import g8.h1_2;
import g8.i2_2;
import g8.i3_2;
import g8.j1_2;
import g8.j3_2;
import g8.k2_2;
import g8.l2_2;
import g8.l3_2;
import g8.n1_2;
import g8.n2_2;
import g8.p1_2;
import g8.q3_2;
import g8.r1_2;
import g8.r3_2;
import g8.t1_2;
import g8.x1_2;
import g8.x2_2;
import g8.x3_2;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import k8.l_2;
import k8.m_2;
import k8.p_2;

import ub.k_2;
import ub.q_2;

import app.task.f_2;
import app.task.g_2;

public final class TaskRunnable implements Runnable {
   /**
    * The first input of the selected branch; it is the only non-final field, and taskId 26
    * replaces it with each next queued runnable so the same instance can be handed back to its
    * dispatcher.
    */
   public Object target;
   /**
    * The second input of the selected branch; which of the two fields holds which object depends
    * on the branch.
    */
   public final Object payload;
   /**
    * Selects the switch branch in run(); it never changes after construction.
    */
   public final int taskId;

   /**
    * Argument order is (target, taskId, payload).
    */
   public TaskRunnable(Object target, int taskId, Object payload) {
      this.taskId = taskId;
      this.target = target;
      this.payload = payload;
   }

   /**
    * Always uses branch 9, which appends the payload runnable to the engine's pending list and
    * then calls engine.r().
    */
   public TaskRunnable(x3_2 target, Runnable payload) {
      this.taskId = 9;
      this.target = target;
      this.payload = payload;
   }

   /**
    * Argument order is (payload, target, taskId); since both objects are typed Object, swapping
    * them still compiles but sends each value to the wrong field and fails later at the cast.
    */
   public TaskRunnable(Object payload, Object target, int taskId) {
      this.taskId = taskId;
      this.payload = payload;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.taskId) {
         case 0: {
            // Reuses the stored app set ID while it is still valid, otherwise creates and stores a new one.
            g_2 appSetIdClient = (g_2)this.target;
            // Exactly one of resultSource.a (failure) or resultSource.b (success) is called on
            // each path through this branch, and the branch returns right after it.
            k8.i_2 resultSource = (k8.i_2)this.payload;
            Context context = appSetIdClient.a;
            // Mode 0 is Context.MODE_PRIVATE, so the stored ID is visible only to this app.
            SharedPreferences sp = context.getSharedPreferences("app_set_id_storage", 0);
            String string = sp.getString("app_set_id", null);
            SharedPreferences sp1 = appSetIdClient.a.getSharedPreferences("app_set_id_storage", 0);
            // -1 marks a last-used time that has never been recorded.
            long lastUsedTime = sp1.getLong("app_set_id_last_used_time", -1L);
            // The ID expires 390 days after its last use.
            long expiryTime = -1L;
            // Example: a last-used time of 1,000,000,000,000 gives an expiry of 1,033,696,000,000.
            // With no recorded time the expiry stays -1, the current time is always later, and a
            // fresh ID is made.
            if (lastUsedTime != -1L) {
               expiryTime = 33696000000L + lastUsedTime;
            }

               if (string != null && System.currentTimeMillis() <= expiryTime) {
                  try {
                     // Even on reuse, g_2.b may throw f_2, which is reported to resultSource
                     // instead of returning the stored ID.
                     g_2.b(context);
                  } catch(f_2 appSetIdException) {

                     resultSource.a(appSetIdException);
                     return;
                  }
               } else {
                  string = UUID.randomUUID().toString();

                  try {
                     SharedPreferences sp2 = context.getSharedPreferences("app_set_id_storage", 0);
                     // commit() writes at once and returns false if the write fails; that case is
                     // logged and thrown as f_2 so the caller never receives an ID that was not
                     // persisted.
                     if (!sp2.edit()
                             .putString("app_set_id", string)
                             .commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        // With an empty package name the message is logged without a name
                        // appended.
                        Log.e("AppSet", packageName.length() != 0
                                ? "Failed to store app set ID generated for App ".concat(packageName)
                                : new String("Failed to store app set ID generated for App "));
                        throw new f_2("Failed to store the app set ID.");
                     }

                     // g_2.b runs after the new ID is stored and before its creation time is
                     // written, matching the call made on the reuse path.
                     g_2.b(context);
                     SharedPreferences sp3 = context.getSharedPreferences("app_set_id_storage", 0);
                     long currentTimeMillis = System.currentTimeMillis();
                     // The creation time is written separately; if only this write fails, the new
                     // ID remains stored but the task still reports failure.
                     if (!sp3.edit()
                             .putLong("app_set_id_creation_time", currentTimeMillis)
                             .commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0
                                ? "Failed to store app set ID creation time for App ".concat(packageName)
                                : new String("Failed to store app set ID creation time for App "));
                        throw new f_2("Failed to store the app set ID creation time.");
                     }
                  } catch(f_2 appSetIdException) {

                     resultSource.a(appSetIdException);
                     return;
                  }
               }

            // The ID returned here is either the still-valid stored one or the one just generated
            // and saved.
            resultSource.b(new k7.b_2(string, 1));
            return;
         }
         case 1: {
            ((i2_2)this.target).b0();
            // When fb.d_2.k() holds, no work is done in this call: the same runnable is passed to
            // Z().v(...) and the branch returns, leaving the payload untouched.
            if (fb.d_2.k()) {
               ((i2_2)this.target).Z().v(this);
               return;
            } else {
               // c is read before it is cleared, so b() runs only when a nonzero value was
               // pending; a later run sees zero and skips b().
               boolean wasScheduled = ((g8.i_2)this.payload).c != 0L;
               ((g8.i_2)this.payload).c = 0L;
               if (wasScheduled) {
                  ((g8.i_2)this.payload).b();
               }
               return;
            }
         }
         case 2: {
            // Initializes the measurement components, applies default consent and checks the stored app ids.
            c2_2 measurement = (c2_2)this.payload;
            n2_2 initParams = (n2_2)this.target;
            b2 worker = measurement.J;
            c2_2.i(worker);
            worker.n();
            g8.e_2 config = measurement.G;

            // Each module is built, initialized with p() or q(), and then stored on the
            // measurement object; later steps read these fields, for example the app info stored
            // at W is the one checked and initialized below.
            g8.j_2 earlyModule = new g8.j_2(measurement);
            earlyModule.q();
            measurement.V = earlyModule;
            e1_2 appInfo = new e1_2(measurement, initParams.f);
            appInfo.p();
            measurement.W = appInfo;
            f1_2 extraModule = new f1_2(measurement);
            extraModule.p();
            measurement.T = extraModule;
            j3_2 serviceClient = new j3_2(measurement);
            serviceClient.p();
            measurement.U = serviceClient;
            c4_2 utils = measurement.L;
            // Each of the three components carries a C flag, so running this branch twice on the
            // same measurement object throws IllegalStateException instead of repeating setup.
            // Each successful initialization also increments f0, which is compared with e0 further
            // down.
            if (utils.C) {
               throw new IllegalStateException("Can't initialize twice");
            } else {
               utils.R();
               ((c2_2)utils.B).f0.incrementAndGet();
               utils.C = true;
               r1_2 prefsStore = measurement.H;
               if (prefsStore.C) {
                  throw new IllegalStateException("Can't initialize twice");
               } else {
                  prefsStore.s();
                  ((c2_2)prefsStore.B).f0.incrementAndGet();
                  prefsStore.C = true;
                  e1_2 registeredAppInfo = measurement.W;
                  if (registeredAppInfo.C) {
                     throw new IllegalStateException("Can't initialize twice");
                  } else {
                     registeredAppInfo.r();
                     ((c2_2)registeredAppInfo.B).f0.incrementAndGet();
                     registeredAppInfo.C = true;
                     j1_2 logger = measurement.I;
                     c2_2.i(logger);
                     config.r();

                     Long version = 79000L;
                     h1_2 infoLog = logger.M;
                     infoLog.c(version, "App measurement initialized, version");
                     c2_2.i(logger);
                     infoLog.b("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                     String debugAppId = appInfo.s();
                     // Only when measurement.B is empty is one of two debug hints logged, chosen
                     // by whether utils.X accepts the debug app id.
                     if (TextUtils.isEmpty(measurement.B)) {
                        String message;
                        if (utils.X(debugAppId)) {
                           c2_2.i(logger);
                           message = "Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.";
                        } else {
                           c2_2.i(logger);
                           message = "To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(debugAppId));
                        }
                        infoLog.b(message);
                     }

                     c2_2.i(logger);
                     logger.N.b("Debug-level message logging enabled");
                     int expectedComponents = measurement.e0;
                     AtomicInteger initializedComponents = measurement.f0;
                     // A mismatch between expected and initialized component counts is only
                     // logged; startup continues.
                     if (expectedComponents != initializedComponents.get()) {
                        c2_2.i(logger);
                        Integer expectedCount = measurement.e0;
                        Integer initializedCount = initializedComponents.get();
                        logger.G.d(expectedCount, initializedCount, "Not all components initialized");
                     }

                     measurement.X = true;
                     p0_2 initArgs = initParams.g;
                     b2 currentWorker = measurement.J;
                     c2_2.i(currentWorker);
                     currentWorker.n();
                     r1_2 prefs = measurement.H;
                     c2_2.g(prefs);
                     l2_2 consent = prefs.t();
                     g8.e_2 settings = measurement.G;
                     l2_2 defaultConsent = null;
                     Boolean adStorageDefault = settings.u("google_analytics_default_allow_ad_storage");
                     Boolean analyticsStorageDefault = settings.u("google_analytics_default_allow_analytics_storage");
                     long startTime = measurement.g0;
                     x2_2 frontend = measurement.P;
                     // Default consent is chosen in order: the two storage settings when either is
                     // present and prefs.y(-10) holds; otherwise, with a GMP app id and a stored
                     // consent source b among the listed values, an empty consent is applied at
                     // once; otherwise, with no GMP app id, consent read from the init bundle.
                     // Example: adStorageDefault true, analytics null and prefs.y(-10) true give
                     // l2_2(true, null, -10).
                     if ((adStorageDefault != null || analyticsStorageDefault != null) && prefs.y(-10)) {
                        defaultConsent = new l2_2(adStorageDefault, analyticsStorageDefault, -10);
                     } else if (!TextUtils.isEmpty(measurement.n().t())
                             && (consent.b == 0 || consent.b == 30 || consent.b == 10 || consent.b == 30 || consent.b == 30 || consent.b == 40)) {
                        c2_2.h(frontend);
                        frontend.z(new l2_2(null, null, -10), startTime);
                     } else if (TextUtils.isEmpty(measurement.n().t()) && initArgs != null) {
                        Bundle bundle = initArgs.G;
                        if (bundle != null && prefs.y(30)) {
                           l2_2 bundleConsent = l2_2.a(30, bundle);
                           Iterator values = bundleConsent.a.values().iterator();

                              // The scan stops at the first non-null value; a bundle whose values
                              // are all null yields no default consent.
                              boolean hasValue;
                              while (true) {
                                 if (!values.hasNext()) {
                                    hasValue = false;
                                    break;
                                 }

                                 Boolean value = (Boolean)values.next();
                                 if (value != null) {
                                    hasValue = true;
                                    break;
                                 }
                              }

                           if (hasValue) {
                              defaultConsent = bundleConsent;
                           }
                        }
                     }

                     // A chosen default is applied and also replaces the stored consent, so the
                     // B(...) call below receives it.
                     if (defaultConsent != null) {
                        c2_2.h(frontend);
                        frontend.z(defaultConsent, startTime);
                        consent = defaultConsent;
                     }

                     c2_2.h(frontend);
                     frontend.B(consent);
                     dr1 firstOpenPref = prefs.F;

                     long firstOpenTime = firstOpenPref.a_5();
                     j1_2 measurementLog = measurement.I;
                     // Zero means no first-open time was ever stored, so the start time is
                     // persisted only once; the app id change handling below can overwrite it.
                     if (firstOpenTime == 0L) {
                        c2_2.i(measurementLog);
                        Long firstOpen = startTime;
                        measurementLog.O.c(firstOpen, "Persisting first open");
                        firstOpenPref.c(startTime);
                     }

                     c2_2.h(frontend);
                     w2.h_2 frontendState = frontend.M;
                     // The V preference is cleared only when both s() and u() are true.
                     if (frontendState.s() && frontendState.u()) {
                        r1_2 statePrefs = ((c2_2)frontendState.B).H;
                        c2_2.g(statePrefs);
                        statePrefs.V.g(null);
                     }

                     boolean uploadPossible = measurement.e();
                     c4_2 currentUtils = measurement.L;
                     // When uploading is impossible, only diagnostics run, and those only if
                     // measurement.d() is true; the app id, consent and service steps are skipped
                     // and the branch goes straight to N.a(true).
                     if (!uploadPossible) {
                        if (measurement.d()) {
                           c2_2.g(currentUtils);
                           if (!currentUtils.W("android.permission.INTERNET")) {
                              c2_2.i(measurementLog);
                              measurementLog.G.b("App is missing INTERNET permission");
                           }

                           if (!currentUtils.W("android.permission.ACCESS_NETWORK_STATE")) {
                              c2_2.i(measurementLog);
                              measurementLog.G.b("App is missing ACCESS_NETWORK_STATE permission");
                           }

                           Context context = measurement.A;
                           // The receiver and service registration checks are skipped when
                           // v7.b_2.a(context).e() or settings.z() is true.
                           if (!v7.b_2.a(context).e() && !settings.z()) {
                              if (!c4_2.f0(context)) {
                                 c2_2.i(measurementLog);
                                 measurementLog.G.b("AppMeasurementReceiver not registered/enabled");
                              }

                              if (!c4_2.g0(context)) {
                                 c2_2.i(measurementLog);
                                 measurementLog.G.b("AppMeasurementService not registered/enabled");
                              }
                           }

                           c2_2.i(measurementLog);
                           measurementLog.G.b("Uploading is not possible. App measurement disabled");
                        }
                     } else {
                        boolean noGmpAppId = TextUtils.isEmpty(measurement.n().t());
                        com.bumptech.glide.k_2 idPref = prefs.G;
                        boolean hasAppId = true;
                        // With a GMP app id present hasAppId stays true; without one it depends on
                        // N being non-empty.
                        if (noGmpAppId) {
                           e1_2 currentAppInfo = measurement.n();
                           currentAppInfo.o();
                           hasAppId = !TextUtils.isEmpty(currentAppInfo.N);
                        }

                        if (hasAppId) {
                           c2_2.g(currentUtils);
                           String gmpAppId = measurement.n().t();
                           prefs.n();
                           String storedGmpAppId = prefs.r().getString("gmp_app_id", null);
                           e1_2 adMobInfo = measurement.n();
                           adMobInfo.o();
                           String adMobAppId = adMobInfo.N;
                           prefs.n();
                           String storedAdMobAppId = prefs.r().getString("admob_app_id", null);
                           // When c4_2.h0 reports that the current and stored ids differ, all
                           // preferences are cleared. The value from u() is read first and written
                           // back afterwards, because the clear would otherwise lose it; then
                           // stored data and the first-open time are reset and idPref is emptied.
                           if (c4_2.h0(gmpAppId, storedGmpAppId, adMobAppId, storedAdMobAppId)) {
                              c2_2.i(measurementLog);
                              measurementLog.M.b("Rechecking which service to use due to a GMP App Id change");
                              prefs.n();
                              Boolean savedFlag = prefs.u();
                              SharedPreferences.Editor editor = prefs.r().edit();
                              editor.clear();
                              editor.apply();
                              if (savedFlag != null) {
                                 prefs.v(savedFlag);
                              }

                              measurement.o().s();
                              measurement.U.C();
                              measurement.U.B();
                              firstOpenPref.c(startTime);
                              idPref.g(null);
                           }

                           // The current ids are written afterwards whether or not they changed,
                           // so the next startup compares against them; apply() writes
                           // asynchronously.
                           String currentGmpAppId = measurement.n().t();
                           prefs.n();
                           SharedPreferences.Editor gmpEditor = prefs.r().edit();
                           gmpEditor.putString("gmp_app_id", currentGmpAppId);
                           gmpEditor.apply();
                           e1_2 latestAppInfo = measurement.n();
                           latestAppInfo.o();
                           String currentAdMobAppId = latestAppInfo.N;
                           prefs.n();
                           SharedPreferences.Editor adMobEditor = prefs.r().edit();
                           adMobEditor.putString("admob_app_id", currentAdMobAppId);
                           adMobEditor.apply();
                        }

                        // Without analytics storage consent the stored id is cleared, so H is set
                        // to null below.
                        if (!prefs.t().f(k2_2.ANALYTICS_STORAGE)) {
                           idPref.g(null);
                        }

                        c2_2.h(frontend);
                        String storedId = idPref.f();
                        frontend.H.set(storedId);
                        q7_2.B.A.a_4();
                        if (settings.v(null, b1_2.e0)) {
                           c2_2.g(currentUtils);

                           // Only a missing remote config class has an effect: any stored rollouts
                           // value is logged and cleared. If the class loads, nothing changes.
                           try {
                              ((c2_2)currentUtils.B).A.getClassLoader()
                                      .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                           } catch (ClassNotFoundException notFound) {

                              com.bumptech.glide.k_2 rolloutsPref = prefs.U;
                              if (!TextUtils.isEmpty(rolloutsPref.f())) {
                                 c2_2.i(measurementLog);
                                 measurementLog.J.b("Remote config removed with active feature rollouts");
                                 rolloutsPref.g(null);
                              }
                           }
                        }

                        // With both ids empty the branch marks N and returns early, skipping
                        // collection setup and the service call.
                        if (TextUtils.isEmpty(measurement.n().t())) {
                           e1_2 checkedAppInfo = measurement.n();
                           checkedAppInfo.o();
                           if (TextUtils.isEmpty(checkedAppInfo.N)) {
                              prefs.N.a(true);
                              return;
                           }
                        }

                        boolean measurementEnabled = measurement.d();
                        SharedPreferences preferences = prefs.D;
                        // A null preferences object is treated the same as having no deferred
                        // setting.
                        boolean noDeferredSetting = preferences == null ? true : !preferences.contains("deferred_analytics_collection");
                        if (noDeferredSetting && !settings.x()) {
                           // The inverse of the enabled state is stored only when no deferred
                           // setting exists yet and settings.x() is false.
                           prefs.w(!measurementEnabled);
                        }

                        if (measurementEnabled) {
                           c2_2.h(frontend);
                           frontend.I();
                        }

                        q3_2 sessionTracker = measurement.K;
                        c2_2.h(sessionTracker);
                        sessionTracker.F.S();
                        measurement.r().D(new AtomicReference<>());

                        j3_2 client = measurement.r();
                        // The saved bundle and the app data from w(false) are wrapped in an l0.a_2
                        // runnable and queued on the client with z(...).
                        Bundle savedBundle = prefs.X.z();
                        client.n();
                        client.o();
                        e4_2 appData = client.w(false);
                        Runnable sendTask = new l0.a_2(client, appData, savedBundle, 28);
                        client.z(sendTask);
                     }

                     // Reached after the diagnostics path as well as the full startup path.
                     prefs.N.a(true);
                     return;
                  }
               }
            }
         }
         case 3: {
            g2_2 serviceImpl = (g2_2)this.payload;
            serviceImpl.A.c();
            // The record is passed to engine.l when C.e() is null and to engine.o otherwise; both
            // paths do nothing when no app data is found for the record's app id.
            if (((g8.c_2)this.target).C.e() == null) {
               x3_2 engine = serviceImpl.A;
               g8.c_2 record = (g8.c_2)this.target;
               String appId = record.A;
               o3.a_2.o(appId);
               e4_2 appData = engine.w(appId);
               if (appData != null) {
                  engine.l(record, appData);
               }
            } else {
               x3_2 engine = serviceImpl.A;
               g8.c_2 record = (g8.c_2)this.target;
               String appId = record.A;
               o3.a_2.o(appId);
               e4_2 appData = engine.w(appId);
               if (appData != null) {
                  engine.o(record, appData);
               }
            }
            return;
         }
         case 4: {
            n0.i_2 frontend = (x2_2)this.target;
            String newValue = (String)this.payload;
            e1_2 appInfo = ((c2_2)frontend.B).n();
            String oldValue = appInfo.Q;

            // Only a change from a non-null value triggers u(). Example: "a" to "b" calls u();
            // null to "b" only stores; "a" to null also calls u(), since "a".equals(null) is
            // false.
            boolean changed = oldValue != null && !oldValue.equals(newValue);
            appInfo.Q = newValue;
            if (changed) {
               ((c2_2)frontend.B).n().u();
               return;
            }

            return;
         }
         case 5: {
            // Reports the current session id, or null when it is unavailable.
            n0.i_2 frontend = (x2_2)this.payload;
            q3_2 sessionTracker = ((c2_2)frontend.B).K;
            c2_2.h(sessionTracker);
            q9_2.B.A.a_4();
            // A session id is produced only when flag p0 is on, analytics storage is granted,
            // x(now) is false and the stored P value is nonzero; every other case yields null.
            boolean sessionIdEnabled = ((c2_2)sessionTracker.B).G.v(null, b1_2.p0);
            c2_2 measurement = (c2_2)sessionTracker.B;
            Long sessionId;
            if (sessionIdEnabled) {
               r1_2 prefs = measurement.H;
               c2_2.g(prefs);
               if (prefs.t().f(k2_2.ANALYTICS_STORAGE)) {
                  r1_2 timePrefs = measurement.H;
                  c2_2.g(timePrefs);
                  // x returning true for the current time leads to a null session id.
                  if (!timePrefs.x(System.currentTimeMillis())) {
                     r1_2 sessionPrefs = measurement.H;
                     c2_2.g(sessionPrefs);
                     if (sessionPrefs.P.a_5() != 0L) {
                        r1_2 currentPrefs = measurement.H;
                        c2_2.g(currentPrefs);
                        sessionId = currentPrefs.P.a_5();
                     } else {
                        sessionId = null;
                     }
                  } else {
                     sessionId = null;
                  }
               } else {
                  j1_2 logger = measurement.I;
                  c2_2.i(logger);
                  logger.L.b("Analytics storage consent denied; will not get session id");
                  sessionId = null;
               }
            } else {
               j1_2 logger = measurement.I;
               c2_2.i(logger);
               logger.L.b("getSessionId has been disabled.");
               sessionId = null;
            }

            // A non-null id is delivered to the target through utils.L; a null one is sent
            // directly with w2(null), and a RemoteException from that call is logged rather than
            // thrown.
            if (sessionId != null) {
               c4_2 utils = ((c2_2)frontend.B).L;
               c2_2.g(utils);
               utils.L((k0_2)this.target, sessionId);

               return;
            } else {

               try {
                  ((k0_2)this.target).w2(null);
               } catch (RemoteException remoteException) {

                  j1_2 logger = ((c2_2)frontend.B).I;
                  c2_2.i(logger);
                  logger.G.c(remoteException, "getSessionId failed with exception");
               }
               return;
            }
         }
         case 6:
            ((x2_2)this.payload).E((Boolean)this.target, true);
            return;
         case 7: {
            j3_2 serviceClient = (j3_2)this.payload;
            d1_2 service = serviceClient.E;
            // Without a connected service the screen is not sent and only an error is logged.
            if (service == null) {
               j1_2 logger = ((c2_2)serviceClient.B).I;
               c2_2.i(logger);
               logger.G.b("Failed to send current screen to service");
               return;
            }
            try {
               a3_2 screen = (a3_2)this.target;
               // A null screen is sent as 0 with null names.
               if (screen == null) {
                  service.C0(0L, null, null, ((c2_2)serviceClient.B).A.getPackageName());
               } else {
                  service.C0(screen.c, screen.a, screen.b, ((c2_2)serviceClient.B).A.getPackageName());
               }

               // y() runs only after C0 succeeded; a RemoteException skips it and is logged.
               serviceClient.y();
               return;
            } catch (RemoteException remoteException) {
               j1_2 logger = ((c2_2)serviceClient.B).I;
               c2_2.i(logger);
               logger.G.c(remoteException, "Failed to send current screen to the service");
               return;
            }
         }
         case 8:
            j3_2.A(((i3_2)this.payload).C, (ComponentName)this.target);
            return;
         case 9: {
            x3_2 engine = (x3_2)this.target;
            engine.c();
            engine.Z().n();
            // The pending list is created on first use, then the runnable from the two-argument
            // constructor is appended before r() is called.
            if (engine.P == null) {
               engine.P = new ArrayList<>();
            }

            engine.P.add((Runnable)this.payload);
            engine.r();
            return;
         }
         case 10: {
            // Creates the upload components of the engine.
            x3_2 engine = (x3_2)this.payload;
            engine.Z().n();
            // Components are created in a fixed order and assigned to the engine; config receives
            // the engine's source before the modules that follow are built.
            engine.K = new t1_2(engine);
            g8.h_2 localStore = new g8.h_2(engine);
            localStore.p();
            engine.C = localStore;
            g8.e_2 config = engine.H();
            x1_2 source = engine.A;
            o3.a_2.o(source);
            config.D = source;
            l3_2 engineState = new l3_2(engine);
            engineState.p();
            engine.I = engineState;
            g8.b_2 uploadModule = new g8.b_2(engine);
            uploadModule.p();
            engine.F = uploadModule;
            n1_2 loaderModule = new n1_2(engine, 1);
            loaderModule.p();
            engine.H = loaderModule;
            r3_2 schedulerModule = new r3_2(engine);
            schedulerModule.p();
            engine.E = schedulerModule;
            engine.D = new p1_2(engine);
            // A mismatch between Q and R is only logged; M is still set to true.
            if (engine.Q != engine.R) {
               j1_2 logger = engine.a();
               Integer expectedCount = engine.Q;
               Integer initializedCount = engine.R;
               logger.G.d(expectedCount, initializedCount, "Not all upload components initialized");
            }

            engine.M = true;
            engine.Z().n();
            g8.h_2 store = engine.C;
            x3_2.F(store);
            store.W();
            // Zero means the time preference was never set, so the current time is stored only
            // once.
            if (engine.I.H.a_5() == 0L) {
               dr1 timePref = engine.I.H;
               engine.b();
               timePref.c(System.currentTimeMillis());
            }

            engine.A();
            return;
         }
         case 11: {
            x2_2 frontend = ((AppMeasurementDynamiteService)this.payload).A.P;
            c2_2.h(frontend);
            ta_2 interceptor = (ta_2)this.target;
            frontend.n();
            frontend.o();
            // A non-null interceptor that differs from the current one is passed to o3.a_2.q with
            // the condition that none is set yet; passing null skips that call and assigns null.
            if (interceptor != null) {
               ta_2 currentInterceptor = frontend.E;
               if (interceptor != currentInterceptor) {
                  o3.a_2.q("EventInterceptor already set.", currentInterceptor == null);
               }
            }

            frontend.E = interceptor;
            return;
         }
         case 12: {
            // When the source task's d flag is set, D.n() is called and the continuation is never
            // run.
            if (((p_2)((k8.h_2)this.target)).d) {
               ((l_2)this.payload).D.n();
               return;
            }

            Object result;
            try {
               result = ((l_2)this.payload).C.t((k8.h_2)this.target);
            } catch (k8.f_2 executionException) {
               p_2 resultTask = ((l_2)this.payload).D;
               if (executionException.getCause() instanceof Exception) {
                  resultTask.l((Exception)executionException.getCause());
               } else {
                  resultTask.l(executionException);
               }
               return;
            } catch (Exception e) {
               p_2 resultTask = ((l_2)this.payload).D;
               resultTask.l(e);
               return;
            }

            ((l_2)this.payload).D.m(result);
            return;
         }
         case 13: {
            l_2 continuationTask = (l_2)this.payload;
            k8.h_2 nextTask;

            try {
               nextTask = (k8.h_2)continuationTask.C.t((k8.h_2)this.target);
            } catch (k8.f_2 executionException) {
               if (executionException.getCause() instanceof Exception) {
                  continuationTask.D.l((Exception)executionException.getCause());
               } else {
                  continuationTask.D.l(executionException);
               }
               return;
            } catch (Exception e) {
               continuationTask.D.l(e);
               return;
            }

            // A null task from the continuation fails the result with NullPointerException;
            // otherwise the continuation task is registered three times on the returned task
            // through executor k8.j_2.b, so that task's outcome is forwarded to it.
            if (nextTask == null) {
               continuationTask.t(new NullPointerException("Continuation returned null"));
            } else {
               s0_2 executor = k8.j_2.b;
               nextTask.d(executor, continuationTask);
               nextTask.c(executor, continuationTask);
               nextTask.a(executor, continuationTask);
            }

            return;
         }
         case 14:
            // The listener is read under lock C, so a null listener means nothing is delivered;
            // branches 15 and 16 follow the same pattern with g() and h().
            synchronized (((m_2)this.payload).C) {
               k8.c_2 listener = (k8.c_2)((m_2)this.payload).D;
               if (listener != null) {
                  listener.A((k8.h_2)this.target);
               }
            }
            return;
         case 15:
            synchronized (((m_2)this.payload).C) {
               k8.d_2 listener = (k8.d_2)((m_2)this.payload).D;
               if (listener != null) {
                  Exception failure = ((k8.h_2)this.target).g();
                  o3.a_2.o(failure);
                  listener.t(failure);
               }

               return;
            }
         case 16:
            synchronized (((m_2)this.payload).C) {
               k8.e_2 listener = (k8.e_2)((m_2)this.payload).D;
               if (listener != null) {
                  listener.g(((k8.h_2)this.target).h());
               }
            }
            return;
         case 17: {
            m_2 successTask = (m_2)this.payload;
            p_2 nextTask;

            try {
               // The continuation builds a new task from the source task's h() value; failures are
               // unwrapped as in branch 12, and a CancellationException calls k() instead of t().
               nextTask = ((k8.g_2)successTask.C).o(((k8.h_2)this.target).h());
            } catch (k8.f_2 executionException) {
               Exception failure = executionException;
               if (failure.getCause() instanceof Exception) {
                  failure = (Exception)failure.getCause();
               }
               successTask.t(failure);
               return;
            } catch (CancellationException cancelled) {
               successTask.k();
               return;
            } catch (Exception e) {
               successTask.t(e);
               return;
            }

            // A returned task is chained with the same three registrations as branch 13; a null
            // one fails with NullPointerException.
            if (nextTask != null) {
               s0_2 executor = k8.j_2.b;
               nextTask.d(executor, successTask);
               nextTask.c(executor, successTask);
               nextTask.a(executor, successTask);
               return;
            }

            successTask.t(new NullPointerException("Continuation returned null"));
            return;
         }
         case 18:
            try {
               // A checked exception from call() fails the target directly; any other Throwable,
               // such as an Error, is wrapped in RuntimeException first.
               Object call = ((Callable)this.payload).call();
               ((p_2)this.target).m(call);
            } catch (Exception e) {

                  ((p_2)this.target).l(e);

            } catch (Throwable t) {

                  ((p_2)this.target).l(new RuntimeException(t));

            }

            return;
         case 19:
            n_2.a((n_2)this.payload, (n2.l_2)this.target);
            return;
         case 20: {
            // Starts a download and always asks the queue to reset its backoff afterwards.
            ob.a_2 manager = (ob.a_2)this.target;
            lb.a_2 download = (lb.a_2)this.payload;
            try {
               Thread thread = Thread.currentThread();
               // The thread is renamed for the download; a failure to rename is ignored and the
               // download still proceeds.
               thread.setName(((mb.c_2)download).B + "-" + ((mb.c_2)download).A);
            } catch (Exception ignored) {
            }

            try {
               ob.b_2 fileDownloader = manager.V(download);
               boolean runDownload;
               // Under lock A the downloader is registered only when D already has an entry for
               // this download id; otherwise nothing runs.
               synchronized (manager.A) {
                  if (manager.D.containsKey(((mb.c_2)download).A)) {
                     lb.g_2 f2 = (lb.g_2)manager.N.f;
                     boolean retryOnNetworkGain = manager.K;
                     int progressInterval = manager.U;
                     u handler = manager.L;

                     fileDownloader.r(new qb.a_2(handler, f2, retryOnNetworkGain, progressInterval));
                     manager.D.put(((mb.c_2)download).A, fileDownloader);
                     manager.M.d(((mb.c_2)download).A, fileDownloader);
                     manager.I.a("DownloadManager starting download " + download);
                     runDownload = true;
                  } else {
                     runDownload = false;
                  }
               }

               if (runDownload) {
                  // run() is called outside the lock, so other callers can take lock A while the
                  // download is in progress.
                  fileDownloader.run();
               }

               ob.a_2.a(manager, download);
               manager.T.b();
            } catch (Exception e) {
               manager.I.b("DownloadManager failed to start download " + download, e);
            } finally {
               // The finally block always runs, after success or failure, and sends a broadcast
               // limited to this app's package that carries the manager's namespace.
               ob.a_2.a(manager, download);
               Intent intent = new Intent("com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET");
               intent.setPackage(manager.R.getPackageName());
               intent.putExtra("com.tonyodev.fetch2.extra.NAMESPACE", manager.S);
               manager.R.sendBroadcast(intent);
            }

            return;
         }
         case 21: {
            // Downloads one slice of a file and records its progress in a side file.
            ob.d_2 downloader = (ob.d_2)this.target;
            k_2 slice = (k_2)this.payload;
            try {
               Thread thread = Thread.currentThread();
               // The thread is renamed with the slice index; a failure to rename is ignored.
               thread.setName(downloader.e().B + "-" + downloader.e().A + "-Slice-" + slice.b);
            } catch (Exception ignored) {
            }

            ub.c_2 block = new ub.c_2();
            block.A = slice.a;
            block.B = slice.b;
            block.E = slice.e;
            block.C = slice.c;
            block.D = slice.d;
            // The request resumes at the slice start plus bytes already done. Example: c = 1000, e
            // = 200 give a start offset of 1200.
            ub.f_2 request = o3.a_2.E(downloader.e(), slice.c + slice.e, 0L, null, slice.b + 1, 12);
            ub.e_2 response = null;
            RandomAccessFile progressFile = null;

            try {
               // The side file holds the slice's progress and is opened read-write, so it is
               // created if missing.
               File file = b9.b_2.C(o3.a_2.z(downloader.Z, slice.a, slice.b));
               progressFile = new RandomAccessFile(file, "rw");
               response = downloader.U.F(request, downloader.S);
               // Bytes are read only when neither A nor B is set and the response exists and
               // reports success; otherwise the else branch decides what to throw.
               if (!downloader.B && !downloader.A && response != null && response.b) {
                  downloader.U.T(request);
                  byte[] buffer = new byte[8192];
                  InputStream stream = response.d;
                  int read;
                  if (stream != null) {
                     read = stream.read(buffer, 0, 8192);
                  } else {
                     read = -1;
                  }

                  long endBytes;
                  // A slice end below 1 is treated as 0. Example: with d = 5000, c = 1000 and e =
                  // 200, remaining starts at 3800.
                  if (slice.d < 1L) {
                     endBytes = 0L;
                  } else {
                     endBytes = slice.d;
                  }

                  long remainingBytes = endBytes - (slice.c + slice.e);
                  long reportStartTime = System.nanoTime();
                  // When G is false, the loop ends once remaining reaches zero; when G is true,
                  // only the end of the stream or a set A or B flag ends it.
                  while ((downloader.G || remainingBytes > 0L) && read != -1 && !downloader.A && !downloader.B) {
                     int nextRead;
                     if (!downloader.G && read > remainingBytes) {
                        // Last chunk of the slice: write only what is left, then stop.
                        read = (int)remainingBytes;
                        nextRead = -1;
                     } else {
                        nextRead = read;
                     }

                     // The write position is taken before e grows, so each chunk lands just after
                     // the previous one.
                     long position = slice.c + slice.e;
                     synchronized (downloader.N) {
                        if (!downloader.A && !downloader.B) {
                           q_2 output = downloader.Q;
                           if (output != null) {
                              output.a(position);
                           }

                           q_2 currentOutput = downloader.Q;
                           if (currentOutput != null) {
                              currentOutput.b(buffer, read);
                           }

                           if (!downloader.A && !downloader.B) {
                              long readBytes = read;
                              slice.e = slice.e + readBytes;
                              // The side file is truncated and rewritten each time, so it always
                              // holds one long: the total bytes done for this slice.
                              progressFile.seek(0L);
                              progressFile.setLength(0L);
                              progressFile.writeLong(slice.e);
                              downloader.E += readBytes;
                           }

                           // Progress goes to the delegate only when b9.b_2.L returns true for the
                           // start time, the current time and V; the timer restarts after each
                           // such report.
                           if (b9.b_2.L(reportStartTime, System.nanoTime(), downloader.V)) {
                              if (!downloader.A && !downloader.B) {
                                 block.E = slice.e;
                                 qb.a_2 delegate = downloader.C;
                                 if (delegate != null) {
                                    delegate.b(downloader.e(), block, downloader.R);
                                 }
                              }

                              reportStartTime = System.nanoTime();
                           }
                        }
                     }

                     if (!downloader.A && !downloader.B && nextRead != -1) {
                        InputStream nextStream = response.d;
                        if (nextStream != null) {
                           read = nextStream.read(buffer, 0, 8192);
                        } else {
                           read = -1;
                        }

                        if (!downloader.G) {
                           remainingBytes = endBytes - (slice.c + slice.e);
                        }
                     } else {
                        read = nextRead;
                     }
                  }
               } else {
                  // A reason code is thrown only when neither A nor B is set; a stopped downloader
                  // leaves this branch without an error.
                  if (response == null && !downloader.A && !downloader.B) {
                     throw new z_2("empty_response_body");
                  }

                  if (response != null && !response.b && !downloader.A && !downloader.B) {
                     throw new z_2("request_not_successful");
                  }

                  if (!downloader.A && !downloader.B) {
                     throw new z_2("unknown");
                  }
               }
            } catch (Exception e) {

               downloader.W.b("FileDownloader downloads slice " + slice, e);
               // The failure is kept in O instead of being rethrown, so the finally block always
               // runs.
               downloader.O = e;
            } finally {
               // The response and the side file are closed independently, so a failure closing one
               // still lets the other close; both errors are logged.
               if (response != null) {
                  try {
                     downloader.U.s(response);
                  } catch (Exception closeError) {

                     downloader.W.b("FileDownloader", closeError);
                  }
               }

               if (progressFile != null) {
                  try {
                     progressFile.close();
                  } catch (Exception closeError) {

                     downloader.W.b("FileDownloader", closeError);
                  }
               }

               // ob.d_2.a(downloader) is called after every slice, whether it finished, stopped or
               // failed.
               ob.d_2.a(downloader);
            }

            return;
         }
         case 22:
            synchronized (((a9_2)this.target).a) {
               sk0.t(this.payload);
               throw null;
            }
         case 23:
            synchronized (((pb.k_2)this.target).a.a) {
               Iterator iterator = ((List)((pb.k_2)this.target).a.i).iterator();
               if (iterator.hasNext()) {
                  sk0.t(iterator.next());
                  throw null;
               }
            }

            return;
         case 24: {
            ad.q_2 q = (ad.q_2)this.target;
            ad.g_2 receiver = (ad.g_2)((ad.f_2)this.payload);

               // Forwards the target to the receiver's w(...).
               receiver.w(q);

            return;
         }
         case 25: {
            ad.g_2 receiver = (ad.g_2)((ad.f_2)this.target);
            bd.c_2 c = (bd.c_2)this.payload;

               // Same as branch 24, with the roles of target and payload swapped.
               receiver.w(c);

            return;
         }
         case 26: {
            // Runs queued tasks and hands the worker back to the dispatcher after a batch of 16.
            int runCount = 0;
            ed.h_2 dispatcher;
            do {
               try {
                  ((Runnable)this.target).run();
               } catch (Throwable e) {
                  // A throwing task is passed to b9.b_2.K and does not stop the loop.
                  b9.b_2.K(kc.i_2.A, e);
               }

               dispatcher = (ed.h_2)this.payload;
               AtomicIntegerFieldUpdater updater = ed.h_2.H;
               Runnable next = dispatcher.y0();
               // An empty queue ends the worker without handing it back.
               if (next == null) {
                  return;
               }

               // The next task is stored before the loop check, so a handed-back runnable starts
               // with that task.
               this.target = next;
            } while (++runCount < 16 || !dispatcher.C.x0());

            dispatcher.C.w0(dispatcher, this);
            return;
         }
         default:
            // Any other taskId lands here; payload must be an Exception, which is converted with
            // od.l_2.m and passed to e(...) on the result of o3.a_2.H applied to the target.
            o3.a_2.H((kc.d_2)this.target).e(od.l_2.m((Exception)this.payload));
      }
   }
}
