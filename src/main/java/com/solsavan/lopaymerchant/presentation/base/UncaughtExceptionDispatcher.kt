/*
 * Acts as a thread's uncaught-exception handler whose behaviour is chosen by kind, with owner cast
 * to the type that kind needs. For kind 0, owner is the application: the exception class is saved
 * in device storage, the exception is reported to Sentry, the launcher activity is started in a
 * fresh task and the process exits. If the same class arrives while the handled flag is still set,
 * both stored values are cleared and the process exits without a restart, so a crash that repeats
 * at once does not loop. Kinds 1 and others hand the thread or exception to owner-based logging.
 */
package com.solsavan.lopaymerchant.presentation.base

import android.content.Intent
import com.stripe.stripeterminal.io.sentry.ILogger
import com.stripe.stripeterminal.io.sentry.android.core.internal.util.SentryFrameMetricsCollector
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.U0_2
import kotlin.system.exitProcess

class UncaughtExceptionDispatcher(
    val owner: Any,
    val kind: Int
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        when (kind) {
            0 -> {
                val application = owner as SybevexApplication
                // The same exception class right after a restart: stop instead of restarting again
                if (
                    application.userService.deviceStorage.uncaughtExceptionHandled &&
                    e::class.java.name == application.userService.deviceStorage.uncaughtExceptionClass
                ) {
                    // Both values are cleared so that the next crash counts as a new one and
                    // triggers a restart again.
                    application.userService.deviceStorage.setUncaughtExceptionHandled(false)
                    application.userService.deviceStorage.setUncaughtExceptionClass("")
                    exitProcess(0)
                } else {
                    // The flag and class are written before the relaunch so that a crash in the
                    // restarted process can be compared with this one.
                    application.userService.deviceStorage.setUncaughtExceptionHandled(true)
                    application.userService.deviceStorage.setUncaughtExceptionClass(e::class.java.name)
                    Sentry.captureException(e)
                    val launchIntent = application.packageManager
                        .getLaunchIntentForPackage(application.packageName)
                    // makeRestartActivityTask builds an intent that clears the existing task and
                    // starts the launch component as its root.
                    val intent = Intent.makeRestartActivityTask(launchIntent?.component)
                    intent.setPackage(application.packageName)
                    application.startActivity(intent)
                    // The process exits right after the relaunch so that it does not go on running
                    // after the failure.
                    Runtime.getRuntime().exit(0)
                }
            }

            1 -> {
                // A wrong owner type throws ClassCastException inside the handler itself.
                SentryFrameMetricsCollector.c(owner as ILogger, t, e)
            }

            else -> {
                (owner as U0_2).logger.c(
                    SentryLevel.ERROR,
                    "Error during frames measurements.",
                    e
                )
            }
        }
    }
}
