/*
 * Scans the shared MediaStore files table for image and video rows, builds a Media for each
 * readable row, appends it to the caller's list and then hands that list to consumer on the main
 * thread. Each row is read in small guarded steps, and a failing step skips only that row. On API
 * 29 and above the path comes from relative_path with an "sdcard/" prefix; older releases use the
 * _data column.
 */
package app.billing

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.jalmezo.callscreen.model.Media
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the caller's dispatcher; only consumer is switched to Dispatchers.Main. list is appended
 * to and never cleared, so entries from earlier calls stay in it.
 */
suspend fun loadMedia(
    context: Context,
    list: ArrayList<Media>,
    map: HashMap<String, Media>,
    map2: HashMap<Long, Media>,
    consumer: (ArrayList<Media>) -> Unit
) {
    try {
        // Copies in the app's files folder, looked up by their path
        val copiedMedia = HashMap<String, Media>()
        // Both arrays share the same columns except relative_path versus _data, and the loop below
        // reads the path with the same SDK check.
        val projection = if (Build.VERSION.SDK_INT >= 29) {
            arrayOf(
                "media_type",
                "relative_path",
                "_display_name",
                "_id",
                "bucket_display_name",
                "bucket_id",
                "duration"
            )
        } else {
            arrayOf(
                "media_type",
                "_data",
                "_display_name",
                "_id",
                "bucket_display_name",
                "bucket_id",
                "duration"
            )
        }
        val contentUri: Uri = MediaStore.Files.getContentUri("external")
        // media_type 1 and 3 are MediaStore's image and video types; with no sort order, rows come
        // in the provider's default order.
        val cursor = context.contentResolver.query(
            contentUri,
            projection,
            "media_type=1 OR media_type=3",
            null,
            null
        )
        // A null cursor or zero rows skip the loop, but the cursor is still closed and consumer
        // still gets list; the maps are cleared only after a scan with rows.
        if (cursor != null && cursor.count > 0) {
            while (cursor.moveToNext()) {
                // A row missing any needed column or value is skipped with continue rather than
                // ending the scan.
                val idColumn = try {
                    cursor.getColumnIndexOrThrow("_id")
                } catch (e: Exception) {
                    continue
                }
                val id: Long
                val displayName: String
                try {
                    id = cursor.getLong(idColumn)
                    displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
                } catch (e: Exception) {
                    continue
                }
                val folder: String
                val path: String
                if (Build.VERSION.SDK_INT >= 29) {
                    try {
                        // Example: relative_path "DCIM/Camera/" and name "a.jpg" give folder
                        // "sdcard/DCIM/Camera/" and path "sdcard/DCIM/Camera/a.jpg"; no slash is
                        // added between them.
                        folder = "sdcard/" + cursor.getString(cursor.getColumnIndexOrThrow("relative_path"))
                        path = "sdcard/" + cursor.getString(cursor.getColumnIndexOrThrow("relative_path")) +
                            cursor.getString(cursor.getColumnIndexOrThrow("_display_name"))
                    } catch (e: Exception) {
                        continue
                    }
                } else {
                    try {
                        var dataFolder: String = cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                        // Example: "/storage/emulated/0/DCIM/a.jpg" gives folder
                        // "/storage/emulated/0/DCIM"; a value with no slash is used whole as the
                        // folder.
                        val lastSlash = dataFolder.lastIndexOf("/")
                        if (lastSlash != -1) {
                            dataFolder = dataFolder.substring(0, lastSlash)
                        }
                        folder = dataFolder
                        path = cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                    } catch (e: Exception) {
                        continue
                    }
                }
                val uri: Uri
                val parts: List<*>
                try {
                    uri = Uri.withAppendedPath(contentUri, "" + id)
                    // The extension is the text after the last dot, so "clip.final.mp4" gives
                    // "mp4", and a name with no dot gives the whole name.
                    parts = displayName.split(".")
                } catch (e: Exception) {
                    continue
                }
                val extension: String
                val isHidden: Boolean
                if (!parts.isEmpty()) {
                    try {
                        extension = parts[parts.size - 1] as String
                        isHidden = displayName.startsWith(".")
                    } catch (e: Exception) {
                        continue
                    }
                } else {
                    isHidden = false
                    extension = "png"
                }
                val bucketId: Long
                val lastModified: Long
                val copyFile: File
                val mediaType: Int
                try {
                    val bucketIdColumn = cursor.getColumnIndexOrThrow("bucket_id")
                    cursor.getColumnIndexOrThrow("bucket_display_name")
                    bucketId = cursor.getLong(bucketIdColumn)
                    // File.lastModified() returns 0 when the file cannot be read; it does not
                    // throw.
                    lastModified = File(path).lastModified()
                    val copyFolder = context.filesDir.path + "/file"
                    // The copy is named only by display name, so two media with the same name map
                    // to the same copy file.
                    val copyPath = copyFolder + "/" + displayName
                    copyFile = File(copyPath)
                    mediaType = mediaTypeOf(extension)
                } catch (e: Exception) {
                    continue
                }
                // The duration column is read only when mediaTypeOf does not give 2; a null value
                // gives 0, and a non-numeric one is caught and also gives 0.
                val duration: Long = if (mediaType != 2) {
                    try {
                        val durationText = cursor.getString(cursor.getColumnIndex("duration"))
                        if (durationText != null) durationText.toLong() else 0L
                    } catch (e: Exception) {
                        0L
                    }
                } else {
                    0L
                }
                val exists = try {
                    copyFile.exists()
                } catch (e: Exception) {
                    continue
                }
                // Remove copies that are not known
                if (exists) {
                    try {
                        // copiedMedia is never filled in this function, so any existing copy met
                        // here is deleted; a failed delete only returns false.
                        if (copiedMedia[copyFile.path] == null) {
                            copyFile.delete()
                        } else {
                            val media = copiedMedia[copyFile.path]
                            val pathFolderOrigin = media?.pathFolderOrigin
                            pathFolderOrigin == folder
                        }
                    } catch (e: Exception) {
                        continue
                    }
                }
                val media: Media
                try {
                    media = Media(
                        id.toInt(),
                        0,
                        displayName,
                        mediaTypeOf(extension),
                        extension,
                        uri.toString(),
                        path,
                        folder,
                        File(path).length(),
                        isHidden,
                        lastModified,
                        "14/05/2021",
                        bucketId,
                        System.currentTimeMillis(),
                        false,
                        duration
                    )
                } catch (e: Exception) {
                    continue
                }
                // A failure to add is ignored and the loop goes on.
                try {
                    list.add(media)
                } catch (e: Exception) {
                }
            }
            cursor.close()
            map.clear()
            map2.clear()
        } else {
            cursor?.close()
        }
        // consumer receives the same list object that was passed in.
        withContext(Dispatchers.Main) {
            consumer(list)
        }
    } catch (e: Exception) {
        // After any uncaught failure, consumer still receives list with whatever rows were added
        // before it.
        withContext(Dispatchers.Main) {
            consumer(list)
        }
    }
}
