package com.jalmezo.callscreen.model

/** A theme the user applied: media url with its answer/decline buttons (drawables or Lottie JSON). */
data class History(
    val id: Int = 0,
    val url: String?,
    val answer: Int?,
    val cancel: Int?,
    val type: Int?,
    val jsonAnswer: String?,
    val jsonCancel: String?,
    val isAnimation: Boolean?,
    val isSelected: Boolean? = false
)
