/*
 * Parcelable form of a theme category, so it can travel as the "category" argument. writeToParcel
 * writes id, name and url, and CREATOR reads them back in that order.
 */
package com.jalmezo.callscreen.model

import android.os.Parcel
import android.os.Parcelable

/** A theme category: id, name and image url. A screen argument too ("category"), hence Parcelable. */
data class Category(
    val id: Int,
    val name: String,
    val url: String
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Category> {
            // A null string read from the parcel becomes an empty name or url.
            override fun createFromParcel(parcel: Parcel) = Category(parcel.readInt(), parcel.readString() ?: "", parcel.readString() ?: "")

            override fun newArray(size: Int) = arrayOfNulls<Category>(size)
        }
    }
}
