package logging

import android.util.Log

/** Log lines of the animation loader. */
object Logger {
    @JvmStatic
    fun debug() {}

    @JvmStatic
    fun warning(message: String) {
        Log.w("LOTTIE", message)
    }
}
