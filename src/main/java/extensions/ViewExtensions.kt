@file:JvmName("ViewExtensions")

package extensions

import android.app.Activity
import android.content.Context
import android.view.View
import com.google.android.gms.ads.AdSize

// Kotlin forms of the ViewUtils helpers that the Kotlin screens call (shared: CALL, HOME, PREVIEW, START/ADS).
// Add to this file; don't replace it.

fun View.show() = ViewUtils.show(this)

fun View.visible() = ViewUtils.show(this)

fun View.hide() = ViewUtils.hide(this)

fun View.gone() = ViewUtils.gone(this)

fun View.invisible() = ViewUtils.invisible(this)

fun View.setOnClick(action: Function0<*>) = ViewUtils.setOnClick(this, action)

fun View.setOnDebouncedClick(action: Function0<*>) = ViewUtils.setDebouncedClick(this, ViewUtils.SAFE_CLICK_INTERVAL, action)

fun View.setDebouncedClickListener(action: Function0<*>) =
    ViewUtils.setDebouncedClickListener(this, ViewUtils.SAFE_CLICK_INTERVAL, action)

fun View.setSingleClickListener(action: Function0<*>) = ViewUtils.setSafeClickListener(this, action)

fun Activity.getAdSize(): AdSize = ViewUtils.getAdSize(this)

fun isNetworkAvailable(context: Context): Boolean = ViewUtils.isNetworkAvailable(context)

/** Runs action on a click, ignoring clicks within 500 ms of the last handled one. */
fun View.setOnSafeClickListener(action: () -> Unit) = ViewUtils.setSafeClickListener(this, action)

// The other-version screens' names (PreviewNewFragment, FragmentNotAllowPermissionSuccess).
fun View.throttleClick(intervalMillis: Long, action: () -> Unit) = ViewUtils.setDebouncedClick(this, intervalMillis, action)

fun View.safeClick(intervalMillis: Long, action: () -> Unit) = ViewUtils.setDebouncedClick(this, intervalMillis, action)

fun View.rotate() = ViewUtils.setupSeekBar(this)

fun View.clickWithAnimation(intervalMillis: Long, action: () -> Unit) = ViewUtils.setDebouncedClick(this, intervalMillis, action)

fun View.clickWithDebounce(intervalMillis: Long, action: () -> Unit) = ViewUtils.setDebouncedClick(this, intervalMillis, action)

fun Activity.isInternetAvailable(): Boolean = ViewUtils.isNetworkAvailable(this)

fun View.setOnSafeClickListener(intervalMillis: Long, action: () -> Unit) = ViewUtils.setDebouncedClick(this, intervalMillis, action)

fun androidx.fragment.app.Fragment.openUrl(url: String) =
    startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url)))
