package app.billing

/** MediaStore's type of a gallery file, by its extension: 3 video, 1 image (gif included). */
fun mediaTypeOf(extension: String): Int = when (extension.lowercase()) {
    "mp4", "3gp", "mkv", "webm", "mov", "avi" -> 3
    else -> 1
}
