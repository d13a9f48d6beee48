/*
 * Routes each broadcast this receiver gets to one handler, chosen by the integer kind fixed at
 * construction, with target holding the object that handler works on. Kinds 0 to 15 each have
 * their own branch, and any other value goes to EventHandler.handle. Each branch casts target to
 * the type it expects, so the caller must pair kind with a target of the matching type or
 * onReceive throws ClassCastException. Kind 14 manages its own registration: register() subscribes
 * it to connectivity changes, and onReceive unregisters it and clears target once the sync starts.
 */
package app.receiver;

import android.view.View;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.jalmezo.callscreentheme.colortheme.databinding.ActivityBatteryChargerBinding;
import app.broadcast.LocalReceiverRegistry;
import app.broadcast.ScreenStateMonitor;
import app.constraints.BroadcastReceiverConstraintTracker;
import app.constraints.NetworkMonitor;
import app.download.DownloadQueueProcessor;
import app.events.EventHandler;
import androidx.work.Logger;
import app.tasks.SchedulerTask;
import app.tasks.TaskScheduler;
import extensions.ViewUtils;
import com.jalmezo.callscreen.model.StateCharging;
import com.jalmezo.callscreen.service.BatteryChargerActivity;
import com.jalmezo.callscreen.service.BatteryChargerService;
import com.jalmezo.callscreen.service.CallService;
import com.jalmezo.callscreen.ui.CallActivity;
import com.jalmezo.callscreen.ui.MainActivity;
import com.jalmezo.callscreentheme.colortheme.R;
import com.google.android.gms.internal.ads.ae;
import com.google.android.gms.internal.ads.h21;
import com.google.android.gms.internal.ads.js1;
import com.google.android.gms.internal.ads.ns1;
import com.google.android.gms.internal.ads.nw0;
import com.google.android.gms.internal.ads.px;
import com.google.android.gms.internal.ads.px0;
import com.google.android.gms.internal.ads.rc_2;
import com.google.android.gms.internal.ads.rp1;
import com.google.android.gms.internal.ads.zm0;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchReceiver extends BroadcastReceiver {
   // Selects which handler this receiver dispatches to.
   public final int kind;
   /**
    * Not final because branch 14 sets it to null after unregistering, so later deliveries to that
    * receiver do nothing.
    */
   public Object target;

   public DispatchReceiver(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Fixes kind 14, the only kind register() works with, since register() casts target to px to
    * reach the context it registers on.
    */
   public DispatchReceiver(px syncTask) {
      this.kind = 14;
      this.target = syncTask;
   }

   /**
    * Same as the first constructor with the argument order swapped.
    */
   public DispatchReceiver(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Only valid when target is a px, as with the kind 14 constructor; branch 14 of onReceive
    * removes this registration again.
    */
   public final void register() {
      if (Log.isLoggable("FirebaseMessaging", 3)
            || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
         Log.d("FirebaseMessaging", "Connectivity change received registered");
      }
      IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
      ((px) this.target).a().registerReceiver(this, filter);
   }

   @Override
   public final void onReceive(Context param1, Intent param2) {
      switch (this.kind) {
         case 0:
            ((ChangeObserver) this.target).onChange();
            return;
         case 1:
            // A null intent is dropped here instead of reaching the tracker.
            if (param2 != null) {
               ((BroadcastReceiverConstraintTracker) this.target).onReceive(param2);
            }
            return;
         case 2:
            // Other actions are ignored, so the monitor only re-reads its network state on
            // connectivity changes.
            if (param2 != null && param2.getAction() != null && param2.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
               Logger.get().debug(NetworkMonitor.TAG, "Network broadcast received");
               NetworkMonitor monitor = (NetworkMonitor) this.target;
               monitor.setState(monitor.readNetworkState());
            }
            return;
         case 3: {
            TaskScheduler scheduler = (TaskScheduler) this.target;
            // The scheduler's work runs on TaskScheduler.EXECUTOR, so onReceive returns without
            // waiting for it.
            SchedulerTask task = new SchedulerTask(scheduler, 2);
            TaskScheduler.EXECUTOR.execute(task);
            return;
         }
         case 4: {
            Intrinsics.checkNotNullParameter(param2, "intent");
            // A missing "level" extra shows as "0%".
            int level = param2.getIntExtra("level", 0);
            ActivityBatteryChargerBinding binding = ((BatteryChargerActivity) this.target).binding;
            // A binding that is still null means the activity has not set it up yet, which throws
            // instead of writing to a missing view.
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               throw null;
            }
            binding.tvBattery.setText(level + "%");
            return;
         }
         case 5:
            Intrinsics.checkNotNullParameter(param2, "intent");
            // Each change of power state is written to chargingState before an activity is
            // launched: disconnecting brings up MainActivity, connecting brings up
            // BatteryChargerActivity. Nothing is launched when the context is null.
            if (Intrinsics.areEqual(param2.getAction(), "android.intent.action.ACTION_POWER_DISCONNECTED")) {
               if (param1 != null) {
                  BatteryChargerService service = (BatteryChargerService) this.target;
                  StateCharging state = StateCharging.DISCONNECT;
                  service.chargingState.setValue(state);
                  Intent mainIntent = new Intent(param1, MainActivity.class);
                  mainIntent.setFlags(67108864);
                  mainIntent.addFlags(32768);
                  mainIntent.addFlags(268435456);
                  service.startActivity(mainIntent);
               }

               Log.d("TAGGHUJMMM", "a");
            } else if (Intrinsics.areEqual(param2.getAction(), "android.intent.action.ACTION_POWER_CONNECTED")) {
               if (param1 != null) {
                  Log.d("TAGGHUJMMM", "b");
                  BatteryChargerService service = (BatteryChargerService) this.target;
                  service.chargingState.setValue(StateCharging.CONNECT);
                  Intent chargerIntent = new Intent(param1, BatteryChargerActivity.class);
                  chargerIntent.setFlags(67108864);
                  chargerIntent.addFlags(32768);
                  chargerIntent.addFlags(268435456);
                  service.startActivity(chargerIntent);
               }
            } else if (!Intrinsics.areEqual(param2.getAction(), "android.intent.action.SCREEN_ON")
               || ((BatteryChargerService) this.target).chargingState.getValue() != StateCharging.CONNECT) {
               if (Intrinsics.areEqual(param2.getAction(), "android.intent.action.SCREEN_OFF")) {
                  ((BatteryChargerService) this.target).chargingState.getValue();
                  StateCharging connected = StateCharging.CONNECT;
               }
            }
            return;
         case 6:
            Intrinsics.checkNotNullParameter(param1, "context");
            Intrinsics.checkNotNullParameter(param2, "intent");

            try {
               // callActive is cleared on every broadcast, even ones that change nothing below.
               CallService service = (CallService) this.target;
               service.callActive = false;
               String action = param2.getAction();
               if (action != null) {
                  // Once callRemoved is set, no broadcast touches the notification again.
                  if (!service.callRemoved) {
                     if (Intrinsics.areEqual(action, service.updateAction)) {
                        String number = param2.getStringExtra("num");
                        String name = param2.getStringExtra("name");
                        String photo = param2.getStringExtra("photo");
                        // A non-empty photo URI is loaded and cropped to a circle; if loading
                        // throws IOException or SecurityException, or the URI is empty, the
                        // default contact drawable is used.
                        if (!(photo == null || photo.length() == 0)) {
                           try {
                              RemoteViews views = service.remoteViews;
                              Intrinsics.checkNotNull(views);
                              Bitmap bitmap = MediaStore.Images.Media.getBitmap(service.getContentResolver(), Uri.parse(photo));
                              Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(\n             \u2026                        )");
                              views.setImageViewBitmap(R.id.im_avatar, CallService.toCircleBitmap(bitmap));
                           } catch (IOException | SecurityException e) {
                              RemoteViews views = service.remoteViews;
                              Intrinsics.checkNotNull(views);
                              views.setImageViewResource(R.id.im_avatar, R.drawable.ic_contact);
                           }
                        } else {
                           RemoteViews views = service.remoteViews;
                           Intrinsics.checkNotNull(views);
                           views.setImageViewResource(R.id.im_avatar, R.drawable.ic_contact);
                        }

                        // The name shown falls back from name to number to the unknown string. For
                        // example, name "" with number "123" shows "123", and both missing shows
                        // R.string.unknown.
                        if (name != null && name.length() != 0) {
                           RemoteViews views = service.remoteViews;
                           Intrinsics.checkNotNull(views);
                           views.setTextViewText(R.id.tv_name, name);
                        } else if (number != null) {
                           RemoteViews views = service.remoteViews;
                           Intrinsics.checkNotNull(views);
                           views.setTextViewText(R.id.tv_name, number);
                        } else {
                           RemoteViews views = service.remoteViews;
                           Intrinsics.checkNotNull(views);
                           String unknown = service.getString(R.string.unknown);
                           views.setTextViewText(R.id.tv_name, unknown);
                        }
                     } else {
                        // Actions other than the update action and "action_time" return here,
                        // before the notification is posted again.
                        if (!Intrinsics.areEqual(action, "action_time")) {
                           return;
                        }

                        String time = param2.getStringExtra("time");
                        String shownTime;
                        // A missing or empty "time" extra shows "00:00".
                        if (time == null || time.length() == 0) {
                           shownTime = "00:00";
                        } else {
                           shownTime = time;
                        }

                        RemoteViews views = service.remoteViews;
                        Intrinsics.checkNotNull(views);
                        views.setTextViewText(R.id.tv_time, shownTime);
                     }

                     // Re-posting the foreground notification is what makes the RemoteViews
                     // changes above visible. It uses the same id for both actions, so the
                     // existing notification is replaced rather than duplicated.
                     CallService foregroundService = (CallService) this.target;
                     foregroundService.startForeground(1233326, foregroundService.notification);
                  }
               }
            } catch (Exception e) {
               Log.e("DispatchReceiver", "Call notification update failed", e);
            }
            return;
         case 7: {
            Intrinsics.checkNotNullParameter(param1, "context");
            Intrinsics.checkNotNullParameter(param2, "intent");
            String action = param2.getAction();
            if (action != null) {
               String duration = "00:00";
               // "action_call" only resets the stored duration to "00:00", and only while
               // isScreenLocked is still false. Every other action takes the timer path below.
               if (Intrinsics.areEqual(action, "action_call")) {
                  CallActivity activity = (CallActivity) this.target;
                  if (!activity.isScreenLocked) {
                     activity.getPrefUtil().editor.putString("duration", "00:00").commit();
                  }
               } else {
                  Log.d("TAFGHNNC", "b");
                  String time = param2.getStringExtra("time");
                  if (!(time == null || time.length() == 0)) {
                     duration = time;
                  }

                  CallActivity activity = (CallActivity) this.target;
                  boolean videoMode = activity.isVideoMode;
                  TextView timeView = activity.getBinding().tvTime;
                  Intrinsics.checkNotNullExpressionValue(timeView, "binding.tvTime");
                  // The time view is hidden in video mode. The duration is still stored and set as
                  // its text, so it is already correct if the view is shown later.
                  if (!videoMode) {
                     ViewUtils.show(timeView);
                  } else {
                     timeView.setVisibility(View.GONE);
                  }

                  CallActivity callActivity = (CallActivity) this.target;
                  // Setting isScreenLocked here stops a later "action_call" from overwriting the
                  // stored duration with "00:00".
                  callActivity.isScreenLocked = true;
                  callActivity.getPrefUtil().editor.putString("duration", duration).commit();
                  ((CallActivity) this.target).getBinding().tvTime.setText(duration);
                  Log.d("TAGCBNVNV", duration + "mm");
               }
            }
            return;
         }
         case 8: {
            LocalReceiverRegistry registry = (LocalReceiverRegistry) this.target;
            synchronized (registry) {
               // Matching receivers are collected before any is called, so a receiver that changes
               // receiverFilters from its own onReceive on this thread does not disturb the map
               // iteration. The lock on the registry is held for the whole dispatch.
               ArrayList<BroadcastReceiver> matching = new ArrayList<>();
               for (Object item : ((Map) registry.receiverFilters).entrySet()) {
                  Map.Entry entry = (Map.Entry) item;
                  if (((IntentFilter) entry.getValue()).hasAction(param2.getAction())) {
                     matching.add((BroadcastReceiver) entry.getKey());
                  }
               }
               int size = matching.size();
               for (int index = 0; index < size; index++) {
                  matching.get(index).onReceive(param1, param2);
               }
            }
            return;
         }
         case 9:
            // Actions other than USER_PRESENT and SCREEN_OFF leave userPresent unchanged.
            if ("android.intent.action.USER_PRESENT".equals(param2.getAction())) {
               ((ScreenStateMonitor) this.target).userPresent = true;
            } else if ("android.intent.action.SCREEN_OFF".equals(param2.getAction())) {
               ((ScreenStateMonitor) this.target).userPresent = false;
            }
            return;
         case 10: {
            rc_2 owner = (rc_2) this.target;
            owner.d();
            return;
         }
         case 11: {
            ae owner = (ae) this.target;
            owner.c(3);
            return;
         }
         case 12: {
            // Maps the active network to a network type code.
            ConnectivityManager connectivityManager = (ConnectivityManager) param1.getSystemService("connectivity");
            int networkType = 8;
            detect: {
               if (connectivityManager != null) {
                  NetworkInfo networkInfo;
                  try {
                     networkInfo = connectivityManager.getActiveNetworkInfo();
                  } catch (SecurityException e) {
                     networkType = 0;
                     break detect;
                  }
                  // No active network, or one that is not connected, gives 1.
                  if (networkInfo == null || !networkInfo.isConnected()) {
                     networkType = 1;
                     break detect;
                  }
                  int type = networkInfo.getType();
                  // Types 1, 6 and 9 map straight to 2, 5 and 7. Only types 0, 4 and 5 go on to
                  // the subtype switch.
                  if (type == 1) {
                     networkType = 2;
                     break detect;
                  }
                  if (type == 6) {
                     networkType = 5;
                     break detect;
                  }
                  if (type == 9) {
                     networkType = 7;
                     break detect;
                  }
                  if (type != 0 && type != 4 && type != 5) {
                     break detect;
                  }
                  // Subtypes 1 and 2 give 3, the listed middle group gives 4, 13 gives 5, 18 gives
                  // 2, and unlisted subtypes such as 0 or 16 give 6.
                  switch (networkInfo.getSubtype()) {
                     case 1:
                     case 2:
                        networkType = 3;
                        break detect;
                     case 3:
                     case 4:
                     case 5:
                     case 6:
                     case 7:
                     case 8:
                     case 9:
                     case 10:
                     case 11:
                     case 12:
                     case 14:
                     case 15:
                     case 17:
                        networkType = 4;
                        break detect;
                     case 13:
                        networkType = 5;
                        break detect;
                     case 18:
                        networkType = 2;
                        break detect;
                     case 20:
                        if (h21.a >= 29) {
                           networkType = 9;
                           break detect;
                        }
                        // This only leaves the switch; control falls through to the assignment of
                        // 0 after the if block.
                        break;
                     default:
                        networkType = 6;
                        break detect;
                  }
               }
               networkType = 0;
            }
            // A result of 5 with h21.a at least 31 is not reported here. A telephony callback
            // built on the tracker is registered and immediately unregistered, and the method
            // returns. Only if that throws a RuntimeException is 5 reported directly.
            if (h21.a >= 31 && networkType == 5) {
               px0 tracker = (px0) this.target;
               try {
                  TelephonyManager telephonyManager = (TelephonyManager) param1.getSystemService("phone");
                  nw0 callback = new nw0(tracker);
                  telephonyManager.registerTelephonyCallback(param1.getMainExecutor(), callback);
                  telephonyManager.unregisterTelephonyCallback(callback);
                  return;
               } catch (RuntimeException e) {
               }
               px0.d(tracker, 5);
            } else {
               px0.d((px0) this.target, networkType);
            }
            return;
         }
         case 13:
            // The sticky broadcast delivered at registration time is skipped, so the owner only
            // hears about changes that happen after the receiver is registered.
            if (!isInitialStickyBroadcast()) {
               zm0 owner = (zm0) this.target;
               owner.b(js1.c(param1, param2, (rp1) owner.I, (ns1) owner.H));
            }
            return;
         case 14: {
            px syncTask = (px) this.target;
            // The null check covers broadcasts that still arrive after target was cleared below.
            if (syncTask != null && syncTask.b()) {
               if (Log.isLoggable("FirebaseMessaging", 3)
                     || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
                  Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
               }
               px task = (px) this.target;
               FirebaseMessaging.b(task, 0L);
               ((px) this.target).a().unregisterReceiver(this);
               this.target = null;
            }
            return;
         }
         case 15:
            if (param1 != null && param2 != null) {
               String action = param2.getAction();
               DownloadQueueProcessor processor = (DownloadQueueProcessor) this.target;
               // A reset broadcast is ignored once the processor is stopped, or when its namespace
               // extra differs from the processor's own. Processors in other namespaces therefore
               // keep their backoff.
               if (action != null && action.equals("com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET") && !processor.stopped) {
                  if (Intrinsics.areEqual(processor.namespace, param2.getStringExtra("com.tonyodev.fetch2.extra.NAMESPACE"))) {
                     processor.resetBackoff();
                  }
               }
            }
            return;
         default:
            EventHandler.handle((EventHandler) this.target);
            return;
      }
   }
}
