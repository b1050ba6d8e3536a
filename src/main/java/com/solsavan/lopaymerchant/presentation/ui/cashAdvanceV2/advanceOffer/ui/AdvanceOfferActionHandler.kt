package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.ui

import app.amount.AdvanceOfferRequest
import app.amount.AmountSelected
import app.amount.TermsChecked
import com.domain.domain.model.common.PriceDomainModel

/**
 * Forwards UI events to the view model: [variant] 0 handles a selected amount,
 * 1 a click on the terms link and any other value the terms checkbox state.
 */
class AdvanceOfferActionHandler(
    private val fragment: AdvanceOfferFragment,
    private val variant: Int
) : (Any) -> Unit {

    /**
     * Variant 0 expects a PriceDomainModel and any variant other than 0 or 1 expects a Boolean;
     * another type throws ClassCastException.
     */
    override fun invoke(value: Any) {
        when (variant) {
            0 -> {
                fragment.viewModel.onAction(
                    AmountSelected(value as PriceDomainModel)
                )
            }
            1 -> {
                // The incoming value is not used.
                fragment.viewModel.onAction(AdvanceOfferRequest)
            }
            else -> {
                fragment.viewModel.onAction(
                    TermsChecked(value as Boolean)
                )
            }
        }
    }
}
