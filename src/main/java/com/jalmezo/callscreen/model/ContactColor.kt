package com.jalmezo.callscreen.model

/**
 * The call theme chosen for one phone number, kept by Gson as a JSON list in pref "contactColor".
 */
data class ContactColor(
    val id: String,
    val phone: String,
    val path: String,
    val answer: Int,
    val cancel: Int,
    val jsonAnwer: String?,
    val jsonCancel: String?,
    val isAnimation: Boolean,
    val type: Int
)
