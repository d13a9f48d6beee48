package com.jalmezo.callscreen.model

/**
 * An image or video of the device's gallery (MediaStore), as the gallery screen lists it; path is
 * what the preview opens.
 */
data class Media(
    val id: Int,
    val position: Int,
    val name: String,
    val type: Int,
    val extension: String,
    val uri: String,
    val path: String,
    val pathFolderOrigin: String,
    val size: Long,
    val isHidden: Boolean,
    val lastModified: Long,
    val date: String,
    val bucketId: Long,
    val time: Long,
    var isSelected: Boolean,
    val duration: Long
)
