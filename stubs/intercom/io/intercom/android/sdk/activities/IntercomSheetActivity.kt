// Stand-in for the chat SDK's sheet screen (io.intercom.android.sdk.activities), which no Maven
// registry serves here. It keeps the result of the screen it last opened.
package io.intercom.android.sdk.activities

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult

class IntercomSheetActivity : ComponentActivity() {
    var lastResult: ActivityResult? = null
        private set

    companion object {
        /** Hands [result] to [activity]. */
        @JvmStatic
        fun h(activity: IntercomSheetActivity, result: ActivityResult) {
            activity.lastResult = result
        }
    }
}
