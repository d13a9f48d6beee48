/*
 * Decodes an image file, crops it to the bounding box of its non-white pixels and scales the crop
 * to the target size. It then hands the result, together with the fragment and path, to
 * ImageLoadTask on the main dispatcher. Each stage runs only if the one before it produced a
 * bitmap. Errors in decoding, cropping or scaling are swallowed and leave later values null, so
 * the hand-off still happens with a null bitmap. An empty path returns before any hand-off.
 */
package app.callscreen

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import com.jalmezo.callscreen.ui.preview.PreviewFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CropPreviewTask(private val filePath: String, private val targetWidth: Int, private val targetHeight: Int, private val fragment: PreviewFragment) : suspend (CoroutineScope) -> Unit {

    // The form DispatchRunnable launches as a coroutine block; the continuation is not kept.
    constructor(filePath: String, targetWidth: Int, targetHeight: Int, fragment: PreviewFragment, continuation: Continuation<*>?) : this(filePath, targetWidth, targetHeight, fragment)

    /**
     * Invoked as a coroutine block, the scope is ignored and crop runs in the caller's context; it
     * switches to Main only for the final hand-off.
     */
    override suspend fun invoke(scope: CoroutineScope) = crop()

    suspend fun crop() {
        try {
            if (filePath.isEmpty()) return
            var originalBitmap: Bitmap? = null
            try {
                originalBitmap = BitmapFactory.decodeFile(filePath)
            } catch (e: Exception) {}
            // Bounding box of all non-white pixels
            var boundaryRect: Rect? = null
            if (originalBitmap != null) {
                val width = originalBitmap.width
                val height = originalBitmap.height
                val pixels = IntArray(width * height)
                // Pixels are read row by row with stride width, so pixel (x, y) sits at index y *
                // width + x.
                originalBitmap.getPixels(pixels, 0, width, 0, 0, width, height)
                // Minimums start past the last index and maximums at 0, so the first non-white
                // pixel sets all four. In a 4x3 image where only (1, 2) is non-white, the result
                // is Rect(1, 2, 2, 3), a 1x1 crop.
                var minX = width
                var maxX = 0
                var minY = height
                var maxY = 0
                try {
                    for (y in 0 until height) {
                        for (x in 0 until width) {
                            // Only exact opaque white is skipped, so near-white and transparent
                            // pixels count as content.
                            if (pixels[y * width + x] != Color.WHITE) {
                                if (x < minX) minX = x
                                if (x > maxX) maxX = x
                                if (y < minY) minY = y
                                if (y > maxY) maxY = y
                            }
                        }
                    }
                    // For an all-white image minX > maxX, so the width is not positive and
                    // createBitmap below throws and is caught.
                    boundaryRect = Rect(minX, minY, maxX + 1, maxY + 1)
                } catch (e: OutOfMemoryError) {
                } catch (e: Exception) {}
            }
            var croppedBitmap: Bitmap? = null
            try {
                if (originalBitmap != null && boundaryRect != null && originalBitmap.width > 0 && originalBitmap.height > 0) {
                    // createBitmap takes left, top, width and height, so the Rect's exclusive
                    // right and bottom edges turn into the crop size.
                    croppedBitmap = Bitmap.createBitmap(originalBitmap, boundaryRect.left, boundaryRect.top, boundaryRect.width(), boundaryRect.height())
                }
            } catch (e: OutOfMemoryError) {
            } catch (e: Exception) {}
            var resizedBitmap: Bitmap? = null
            // A non-positive target dimension skips scaling and leaves resizedBitmap null.
            if (croppedBitmap != null && targetWidth > 0 && targetHeight > 0) {
                try {
                    // The crop is stretched to exactly targetWidth by targetHeight with filtering,
                    // without keeping its aspect ratio.
                    resizedBitmap = Bitmap.createScaledBitmap(croppedBitmap, targetWidth, targetHeight, true)
                } catch (e: OutOfMemoryError) {
                } catch (e: Exception) {}
            }
            withContext(Dispatchers.Main) {
                ImageLoadTask(fragment, resizedBitmap, filePath).load()
            }
        } catch (e: Exception) {}
    }
}
