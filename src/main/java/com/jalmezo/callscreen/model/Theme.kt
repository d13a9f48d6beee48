package com.jalmezo.callscreen.model

/** A call theme from the theme server: media url, thumbnail, category, type (1 image, 2 gif, else video) and download total. */
data class Theme(
    val id: Int,
    var url: String,
    val thumb: String,
    val idCategory: Int,
    val type: Int,
    val total: Int
)
