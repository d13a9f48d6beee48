package com.jalmezo.callscreen.retrofit.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/** One row of jalmezo/get_all_category.php. */
data class CategoryNetwork(
    @SerializedName("id") @Expose val id: Int,
    @SerializedName("name") @Expose val name: String,
    @SerializedName("url") @Expose val url: String
)
