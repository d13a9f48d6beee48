package com.jalmezo.callscreen.model

/**
 * One ad slot of the remote ad config: the screen slot it serves (spaceName), its ad unit id,
 * whether it is on, whether a banner there is collapsible, and its kind. Read from remote config
 * and pref adsRemote as a JSON list with Gson.
 */
data class Ads(
    val spaceName: String = "",
    val id: String = "",
    val isOn: Boolean = false,
    val isCollapse: Boolean = false,
    val adsType: String = ""
)
