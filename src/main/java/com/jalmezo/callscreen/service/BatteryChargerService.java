/*
 * Foreground service. On creation it registers a receiver for power, battery and screen broadcasts
 * and then moves itself to the foreground with an ongoing notification that opens MainActivity.
 * The receiver is constructed with a reference to this service. START_STICKY asks the system to
 * recreate the service after it is killed, and because onBind returns null the service can be
 * started but not bound.
 */
package com.jalmezo.callscreen.service;

import app.media.NotificationHelper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.lifecycle.MutableLiveData;

import app.receiver.DispatchReceiver;

import androidx.core.app.NotificationCompat;

import com.jalmezo.callscreen.model.StateCharging;
import com.jalmezo.callscreen.ui.MainActivity;
import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.jvm.internal.Intrinsics;

public final class BatteryChargerService extends Service {
    /**
     * Raw MutableLiveData, so any value type can be set; its starting value is already in place
     * before onCreate runs.
     */
    public final MutableLiveData chargingState = new MutableLiveData(StateCharging.DISCONNECT_FINISH_SCREEN_CHARGING);
    public final DispatchReceiver powerReceiver = new DispatchReceiver(5, this);

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.ACTION_POWER_CONNECTED");
        filter.addAction("android.intent.action.ACTION_POWER_DISCONNECTED");
        // BATTERY_CHANGED is a sticky broadcast, so registering also hands the receiver the latest
        // battery status straight away.
        filter.addAction("android.intent.action.BATTERY_CHANGED");
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.SCREEN_ON");

        registerReceiver(this.powerReceiver, filter);
        // Notification channels exist only from Android 8, and on those versions a notification
        // without a matching channel is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationHelper.doNothing();
            NotificationChannel channel=NotificationHelper.createScreenServiceChannel();
            Object systemService = this.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationManager notificationManager = (NotificationManager)systemService;
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        Intent intent2= new Intent(this, MainActivity.class);
        intent2.addFlags(603979776);
        // Request code 0 with FLAG_IMMUTABLE; apps targeting Android 12 or later must declare
        // mutability on a PendingIntent.
        PendingIntent pendingIntent=  PendingIntent.getActivity(this, 0, intent2, PendingIntent.FLAG_IMMUTABLE);

        // On Android 8 and later the notification appears only if a channel with this id has been
        // created.
        String channelId="my_app_Screen";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
               builder.setContentTitle(this.getString(R.string.app_name));
               builder.setContentIntent(pendingIntent);
               builder.setContentText(this.getString(R.string.color_phone_is_running));
               builder.setStyle(new NotificationCompat.BigTextStyle());

        Notification notification = builder.build();
        Intrinsics.checkNotNullExpressionValue(notification, "Builder(this, CHANNEL_ID\u2026e())\n            .build()");
        // startForeground needs a non-zero id. Calling it in onCreate keeps the service within the
        // time Android allows after startForegroundService.
        this.startForeground(1, notification);
    }
}
