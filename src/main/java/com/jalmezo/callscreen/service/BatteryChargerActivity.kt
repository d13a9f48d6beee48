/*
 * Shows a full-screen charging screen that can appear over the lock screen, with the time, full
 * date, battery percentage and a looping background video. onCreate sets the window flags,
 * inflates the binding and fills in the time, the date and a first percentage read from
 * BatteryManager. It then registers batteryReceiver, which keeps the percentage current. onResume
 * restarts the video each time the activity comes back to the foreground. onDestroy cancels
 * pending handler work and unregisters the receiver added in onCreate.
 */
package com.jalmezo.callscreen.service

import android.app.KeyguardManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager

import app.billing.AppState
import app.billing.PrefsStore
import app.call.BaseActivity
import app.screen.WindowHelper
import app.media.NotificationHelper

import com.jalmezo.callscreentheme.colortheme.databinding.ActivityBatteryChargerBinding

import java.text.DateFormat

class BatteryChargerActivity : BaseActivity() {
    lateinit var prefUtil: PrefsStore
    lateinit var binding: ActivityBatteryChargerBinding

    var batteryLevel = 0
    private val handler = Handler(Looper.getMainLooper())

    private val batteryReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // 当前电量
            val current = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, DEFAULT_STATE)
            // 总电量
            val total = intent.getIntExtra(BatteryManager.EXTRA_SCALE, DEFAULT_STATE)
            // A scale of 0, which is also the fallback when the extra is absent, skips the update
            // and avoids a division by zero.
            if (total > 0) {
                // 获取当前电量百分比
                batteryLevel = current * 100 / total

                binding.tvBattery.text = "$batteryLevel%"
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppState.isChargerActive = true
        // API 27 and later go through the helpers; older releases use window flags that show the
        // activity over the lock screen, dismiss the keyguard and turn the screen on.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1){
            WindowHelper.showOverLockscreen(this)

            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            NotificationHelper.dismissKeyguard(keyguardManager, this)
        }else{
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, so content
        // draws under the system bars.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )


        binding = ActivityBatteryChargerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Even with a zero delay, this runs on the main looper after onCreate returns; the time is
        // set once and never refreshed.
        handler.postDelayed(
            {
                binding.tvTime.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(System.currentTimeMillis())
            }, 0
        )

        val tvDateTime = binding.tvDate
        val tvBat = binding.tvBattery
        val tvExit = binding.tvExit

        val date = System.currentTimeMillis()
        val dateFormat = DateFormat.getDateInstance(DateFormat.FULL).format(date)
        tvDateTime.text = dateFormat

        val bm = getSystemService(BATTERY_SERVICE) as BatteryManager
        // This is only the first value, because ACTION_BATTERY_CHANGED is sticky and
        // batteryReceiver overwrites this text once the receiver is registered below.
        val batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        tvBat.text = "$batLevel%"

        tvExit.setOnClickListener {
            finish()
        }

        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        registerReceiver(batteryReceiver, filter)
    }

    override fun onResume() {
        val videoView = binding.playerView
        try {
            // The listener is attached before the URI is set, so looping is switched on as soon as
            // the player is prepared.
            videoView.setOnPreparedListener { it.isLooping = true }
            val uri = prefUtil.prefs.getString("urlBattery", "")
            videoView.setVideoURI(Uri.parse(uri));
            videoView.start();
        } catch (e: Exception) {
        }
        super.onResume()
    }

    /**
     * With an empty body, back presses are ignored and only tvExit closes the screen.
     */
    override fun onBackPressed() {

    }
    override fun onDestroy() {
        // Drops the time update if the activity is destroyed before it has run.
        handler.removeCallbacksAndMessages(null)
        unregisterReceiver(batteryReceiver)
        super.onDestroy()

    }
    companion object {
        private const val DEFAULT_STATE = 0
    }
}
