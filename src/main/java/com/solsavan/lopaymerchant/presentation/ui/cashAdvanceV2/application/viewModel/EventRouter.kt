package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.viewModel

import app.presentation.events.UpdateCompaniesHouseNo
import app.presentation.events.UpdateFirstName
import app.presentation.events.UpdateLastName
import app.presentation.events.UpdateName
import app.presentation.events.UpdatePercentageOwned

/**
 * Forwards an edited text value to the view model as an event.
 *
 * [kind]:
 *   0 – UpdateCompaniesHouseNo
 *   1 – UpdatePercentageOwned
 *   2 – UpdateName
 *   3 – UpdateFirstName
 *   other – UpdateLastName
 *
 * The second argument is ignored.
 */
class EventRouter(
    val viewModel: CashApplicationViewModel,
    val kind: Int
) : (String, String) -> Unit {

    /**
     * Takes two strings so it fits the (String, String) -> Unit callback shape; only the first one
     * is used.
     */
    override fun invoke(value: String, @Suppress("UNUSED_PARAMETER") second: String) {
        // Any kind outside 0..3, negatives included, sends UpdateLastName. The value is forwarded
        // unchanged, even when empty.
        when (kind) {
            0 -> viewModel.handleEvent(UpdateCompaniesHouseNo(value))
            1 -> viewModel.handleEvent(UpdatePercentageOwned(value))
            2 -> viewModel.handleEvent(UpdateName(value))
            3 -> viewModel.handleEvent(UpdateFirstName(value))
            else -> viewModel.handleEvent(UpdateLastName(value))
        }
    }
}
