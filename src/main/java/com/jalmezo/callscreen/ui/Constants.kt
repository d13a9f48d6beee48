package com.jalmezo.callscreen.ui

/**
 * The call screen's actions, as the action ids CallActionHandler runs.
 */
object Constants {
    const val ACTION_VOLUME = 1
    const val ACTION_ONE = 2
    const val ACTION_TWO = 3
    const val ACTION_THREE = 4
    const val ACTION_FOUR = 5
    const val ACTION_FIVE = 6
    const val ACTION_SIX = 7
    const val ACTION_SEVEN = 8
    const val ACTION_EIGHT = 9
    const val ACTION_NIGHT = 10
    const val ACTION_ANSWER = 11
    const val ACTION_ZERO = 12
    const val ACTION_STAR = 13
    const val ACTION_HASH = 14
    const val ACTION_HANGUP = 15
    const val ACTION_KEYBOARD = 20
    const val ACTION_HIDE_KEYBOARD = 21
    // Any id CallActionHandler has no branch for toggles the microphone.
    const val ACTION_MUTED = 22
}
