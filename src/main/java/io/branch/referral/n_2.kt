package io.branch.referral

import android.util.Log

/** The deep-link code's verbose log. */
object n_2 {
    @JvmStatic
    fun a(message: String) {
        Log.v("BranchSDK", message)
    }
}
