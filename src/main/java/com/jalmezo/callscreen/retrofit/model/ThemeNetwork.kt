package com.jalmezo.callscreen.retrofit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One row of jalmezo/get_all_theme.php. */
data class ThemeNetwork(
    @SerializedName("id") @Expose val id: Int,
    @SerializedName("url") @Expose val url: String,
    @SerializedName("thumb") @Expose val thumb: String,
    @SerializedName("idCategory") @Expose val idCategory: Int,
    @SerializedName("type") @Expose val type: Int,
    @SerializedName("total") @Expose val total: Int
)
