/*
 * Turns a fragment-result callback into one view-model event chosen by case. Case 0 sends
 * NavigateBack, case 1 wraps the received bundle in NavigateToResult, and any other value sends
 * NavigateUp. The request key is never read.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import android.os.Bundle
import navigation.NavigateBack
import navigation.NavigateToResult
import navigation.NavigateUp

class YourCardResultHandler(
    val fragment: YourCardFragment,
    val case: Int
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        when (case) {
            0 -> fragment.viewModel.onEvent(NavigateBack)
            1 -> fragment.viewModel.onEvent(NavigateToResult(bundle))
            else -> fragment.viewModel.onEvent(NavigateUp)
        }
    }
}
