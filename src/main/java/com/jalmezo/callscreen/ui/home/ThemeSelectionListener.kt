package com.jalmezo.callscreen.ui.home

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.jalmezo.callscreentheme.colortheme.R

/**
 * The other-version home screen's network callback: when the network is lost it tells the user,
 * on the main thread, while the screen is still attached. variant names the screen's use of it.
 */
class ThemeSelectionListener(val variant: Int, private val fragment: HomeFragment) : ConnectivityManager.NetworkCallback() {
    override fun onLost(network: Network) {
        Handler(Looper.getMainLooper()).post {
            fragment.context?.let { Toast.makeText(it, R.string.no_internet, Toast.LENGTH_SHORT).show() }
        }
    }
}
