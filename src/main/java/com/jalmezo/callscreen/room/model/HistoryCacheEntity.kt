package com.jalmezo.callscreen.room.model

/** Row of the `history` table; id 0 lets SQLite assign the next one. */
data class HistoryCacheEntity(
    val id: Int,
    val url: String?,
    val answer: Int?,
    val cancel: Int?,
    val type: Int?,
    val jsonAnswer: String?,
    val jsonCancel: String?,
    val isAnimation: Boolean?
)
