package app.billing

/** MediaStore's type of a gallery file, by its extension: 3 video, 2 gif, 1 image. */
fun mediaTypeOf(extension: String): Int = when (extension.lowercase()) {
    "mp4", "3gp", "mkv", "webm", "mov", "avi" -> 3
    "gif" -> 2
    else -> 1
}
