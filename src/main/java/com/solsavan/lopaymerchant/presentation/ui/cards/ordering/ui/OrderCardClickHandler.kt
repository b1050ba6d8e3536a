package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import app.actions5.CountryPickerClickedEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.viewModel.OrderCardViewModel

/** The contact number row's country code tap: opens the country picker. */
class OrderCardClickHandler(
    private val viewModel: OrderCardViewModel,
    @Suppress("unused") private val branch: Int,
) : () -> Unit {
    override fun invoke() = viewModel.onEvent(CountryPickerClickedEvent)
}
