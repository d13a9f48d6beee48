package com.jalmezo.callscreen.room.model

/** Row of the `theme` table. */
data class ThemeCacheEntity(
    val id: Int,
    val url: String,
    val thumb: String,
    val idCategory: Int,
    val type: Int,
    val total: Int
)
