/*
 * Creates asynchronous Handlers for a given Looper, whose messages are not held back by
 * synchronous barriers. On API 28 and later it calls Handler.createAsync reflectively; earlier it
 * uses the hidden constructor with async set to true, falling back to a plain Handler.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainHandler {
    private @Volatile var choreographer: Choreographer? = null

    init {
        // Build the main-thread context up front; a failure is ignored.
        runCatching { HandlerContext(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    fun createHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            // Passing null as the receiver works because createAsync is static; reflection errors
            // here are not caught.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            try {
                Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType).newInstance(looper, null, true)
            } catch (e: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                Handler(looper)
            }

        }
    }
}
