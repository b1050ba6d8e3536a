// Stand-in for the printer SDK's logging library (StarLogger, not served by any Maven registry): each
// message is built only when logged and goes to the Android log under the logging object's class name.
package logging

import android.util.Log

class NavigationAction private constructor(private val tag: String) {
    fun log(message: () -> String) {
        Log.d(tag, message())
    }

    fun error(message: () -> String) {
        Log.e(tag, message())
    }

    companion object {
        fun of(owner: Any): NavigationAction = NavigationAction(owner.javaClass.simpleName)
    }
}
