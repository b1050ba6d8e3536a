// Stand-in for the payments SDK's Google Pay launcher (com.stripe.android.googlepaylauncher), which no
// Maven registry serves here: its result type, and the hand-off of a result to the app's callback.
package com.stripe.android.googlepaylauncher

class GooglePayLauncher {
    /** What the Google Pay sheet reports back. */
    abstract class Result

    fun interface ResultCallback {
        fun onResult(result: Result)
    }

    companion object {
        /** Hands [result] to [callback]. */
        @JvmStatic
        fun a(callback: ResultCallback, result: Result) = callback.onResult(result)
    }
}
