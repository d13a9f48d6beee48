package com.jalmezo.callscreen.model

/**
 * One phone number of a device contact, as read by loadContacts.
 */
data class Contact(val id: String, val name: String, val phone: String)
