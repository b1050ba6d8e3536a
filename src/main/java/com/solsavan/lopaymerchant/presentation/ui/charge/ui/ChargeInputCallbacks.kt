package com.solsavan.lopaymerchant.presentation.ui.charge.ui

import com.solsavan.lopaymerchant.presentation.ui.charge.viewModel.ChargeViewModel
import payment.EnterDigit

/** The charge keypad's key callback: mode 0 sends each pressed key to the view model as an entered digit. */
class ChargeInputCallbacks(private val viewModel: ChargeViewModel, private val mode: Int) : (String) -> Unit {
    override fun invoke(key: String) {
        viewModel.handleEvent(EnterDigit(key))
    }
}
