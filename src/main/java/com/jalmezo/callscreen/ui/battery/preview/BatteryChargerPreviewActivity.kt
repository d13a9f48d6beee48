/*
 * Shows a full-screen preview of a charging screen over a video. onCreate inflates the layout by
 * hand and checks that each required child view exists. It then wraps the root and five of those
 * views in an ImageVideoBinding. It fills in today's date, the current time and the battery level
 * once, and reads the video URL from the launching intent. onResume then plays that URL muted, and
 * the close view goes back through the back-press dispatcher.
 */
package com.jalmezo.callscreen.ui.battery.preview

import android.net.Uri
import android.os.BatteryManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.jalmezo.callscreen.util.FullScreenVideoView
import com.jalmezo.callscreentheme.colortheme.R
import app.binding.ImageVideoBinding
import extensions.ViewUtils
import java.text.DateFormat

class BatteryChargerPreviewActivity : AppCompatActivity() {
    lateinit var binding: ImageVideoBinding
    private var videoUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, so the root gets no parent layout params, and the
        // cast below requires the layout's root to be a ConstraintLayout.
        val view = LayoutInflater.from(this).inflate(R.layout.activity_battery_charger_preview, null)
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, R.id.ivClose)
        val ivElectric = ViewBindings.findChildViewById<ImageView>(view, R.id.ivElectric)
        val playerView = ViewBindings.findChildViewById<FullScreenVideoView>(view, R.id.playerView)
        val rlToolbarPreview = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.rlToolbarPreview)
        val tvApply = ViewBindings.findChildViewById<TextView>(view, R.id.tvApply)
        val tvBattery = ViewBindings.findChildViewById<TextView>(view, R.id.tvBattery)
        val tvDate = ViewBindings.findChildViewById<TextView>(view, R.id.tvDate)
        val tvTime = ViewBindings.findChildViewById<TextView>(view, R.id.tvTime)
        // Fails at once with the resource name of the first missing view, in the order the when
        // checks them, so no null reaches the binding constructor.
        if (ivClose == null || ivElectric == null || playerView == null || rlToolbarPreview == null ||
            tvApply == null || tvBattery == null || tvDate == null || tvTime == null
        ) {
            // Report the first required view that the layout lacks
            val missingId = when {
                ivClose == null -> R.id.ivClose
                ivElectric == null -> R.id.ivElectric
                playerView == null -> R.id.playerView
                rlToolbarPreview == null -> R.id.rlToolbarPreview
                tvApply == null -> R.id.tvApply
                tvBattery == null -> R.id.tvBattery
                tvDate == null -> R.id.tvDate
                else -> R.id.tvTime
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        binding = ImageVideoBinding(
           view as ConstraintLayout,
            ivClose,playerView,tvBattery,tvDate,tvTime
        )
        // Lets the window draw past the screen bounds, so content can extend under the system
        // bars.
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        setContentView(binding.root)
        // An intent without the extra yields the text "null" here, not an empty string, because
        // toString is called on a null String?.
        videoUrl = intent.getStringExtra("url").toString()
        // Date and time are formatted once when the screen is created and are not refreshed while
        // it stays open.
        binding.subtitleText.text = DateFormat.getDateInstance(DateFormat.FULL).format(
            System.currentTimeMillis()
        )
        binding.titleText.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(
            System.currentTimeMillis()
        )
        val manager = getSystemService(BATTERY_SERVICE) as BatteryManager
        val data: Int =
            manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // Capacity is the remaining charge as a whole percent, so a value of 57 shows as "57%".
        binding.buttonText.text = "$data%"
        ViewUtils.setClickAction(binding.imageView){
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onResume() {
        val playerView = binding.playerView
        try {
            playerView.apply {
                // The prepared listener mutes the MediaPlayer. The video is set and started again
                // on every resume, and any exception from parsing or starting is swallowed so the
                // screen still shows.
                setOnPreparedListener {
                    it.setVolume(0f, 0f)
                }
                setVideoURI(Uri.parse(videoUrl))
                start()
            }
        } catch (e: Exception) {
        }
        super.onResume()
    }
}
