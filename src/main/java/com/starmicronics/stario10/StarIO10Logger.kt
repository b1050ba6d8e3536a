package com.starmicronics.stario10

import android.content.Context
import android.os.Build
import androidx.annotation.Keep
import com.starmicronics.starlogger.StarLogger
import java.io.File

/**
 * The constructor is private, so the single instance only comes from getInstance.
 */
class StarIO10Logger private constructor() {

    @Keep
    companion object {
        /**
         * Whether logging is enabled.
         */
        internal var isLogging: Boolean = false

        /**
         * Text added to the log header.
         */
        private var header: String? = null

        /**
         * Description of the running environment, set on initialization.
         */
        private var environmentInformation: String? = null

        /**
         * Builds a description of the OS, device, app and library version.
         * @param context [Context].
         */
        private fun getEnvironmentInformationString(
            context: Context
        ): String {
            // The last margin line is empty, so the result ends with a newline.
            return """
            |- OS: ${Build.VERSION.SDK_INT}
            |- Device: ${Build.MODEL}
            |- App: ${context.packageName}
            |- StarIO10 Version: 1.5.0
            |${""}""".trimMargin()
        }

        /**
         * Initialize the logging library.
         * @param context [Context].
         */
        private fun initialize(
            context: Context
        ) {
            // Only the parent folder under filesDir is created here. The "logs" path is handed to
            // StarLogger without being created.
            File(
                File(
                    context.filesDir,
                    "com.starmicronics.stario10"
                ).apply {
                    mkdirs()
                },
                "logs"
            ).let {
                StarLogger.setLogDirectory(it.path)
            }

            environmentInformation =
                getEnvironmentInformationString(
                    context
                )
        }

        /**
         * Appends a string to the log header.
         * @param string String to append.
         */
        internal fun addStringToHeader(
            string: String
        ) {
            // Repeated calls concatenate with no separator, and a null header counts as empty.
            header = (header ?: "") + string
        }

        @Volatile
        private var instance: StarIO10Logger? = null

        /**
         * Return the instance of StarIO10Logger, initializing logging with the specified context on first use.
         * @param context [Context]
         */
        fun getInstance(
            context: Context
        ): StarIO10Logger {
            // The second null check inside the lock makes concurrent first calls create one
            // instance and run initialize once. Later calls ignore their context.
            return instance ?: synchronized(this) {
                instance ?: StarIO10Logger().also {
                    instance = it
                    initialize(context)
                }
            }
        }
    }
}
