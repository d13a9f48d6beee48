package com.jalmezo.callscreen.room.model

/** Row of the `category` table. */
data class CategoryCacheEntity(
    val id: Int,
    val name: String,
    val url: String
)
