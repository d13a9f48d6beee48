package com.jalmezo.callscreen.model

/** A theme category: id, name and image url. */
data class Category(
    val id: Int,
    val name: String,
    val url: String
)
