/*
 * Dispatches a home screen click by ordinal. Ordinals 0, 1 and 2 send the primary, secondary and
 * tertiary action events to the fragment's view model, and any other ordinal starts the fragment's
 * terminal service.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.ui

import homeevent.PrimaryActionClicked
import homeevent.SecondaryActionClicked
import homeevent.TertiaryActionClicked

class HomeFragmentClickAction(
    val fragment: HomeFragment,
    val ordinal: Int,
) : () -> Unit {
    override fun invoke() {
        when (ordinal) {
            0 -> fragment.viewModel.onEvent(PrimaryActionClicked)
            1 -> fragment.viewModel.onEvent(SecondaryActionClicked)
            2 -> fragment.viewModel.onEvent(TertiaryActionClicked)
            else -> fragment.terminalService.start()
        }
    }
}
