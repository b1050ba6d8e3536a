/*
 * Handles a fragment result by ordinal and ignores both the key and the bundle. Ordinal 0 sends
 * ResultReceived to the view model, and any other ordinal clears the update flag on the hosting
 * MainActivity.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.ui

import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import homeevent.ResultReceived

class HomeFragmentResultHandler(
    val fragment: HomeFragment,
    val ordinal: Int,
) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        when (ordinal) {
            0 -> fragment.viewModel.onEvent(ResultReceived)
            else -> (fragment.requireActivity() as MainActivity).clearUpdateFlag()
        }
    }
}
