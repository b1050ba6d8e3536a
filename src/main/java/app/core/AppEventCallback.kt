/*
 * Handles a Response2 according to the type code: 0 writes an app-events info log line, 1 passes
 * the result to c_2.a, and any other code does nothing.
 */
package app.core

import app.facebook.login.Response2
import app.facebook.login.ResultCallback
import app.util.SdkHelpers
import com.facebook.LoggingBehavior
import com.facebook.appevents.cloudbridge.c_2

class AppEventCallback(val type: Int) : ResultCallback {
    override fun onResult(result: Response2) {
        when(type) {
            0 -> SdkHelpers.logInfo(LoggingBehavior.APP_EVENTS, BroadcastService.tag(), "App index sent to FB!")
            1 -> c_2.a(result)
        }
    }
}
