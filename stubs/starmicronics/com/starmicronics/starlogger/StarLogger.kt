// Stand-in for the printer SDK's logging library (StarLogger, not served by any Maven registry): it keeps the
// folder the SDK's logger hands it; the SDK's messages go to the Android log (logging.NavigationAction).
package com.starmicronics.starlogger

object StarLogger {
    /** The folder log files go to, once StarIO10Logger has set it. */
    @Volatile
    var logDirectory: String? = null
        private set

    @JvmStatic
    fun setLogDirectory(path: String) {
        logDirectory = path
    }
}
