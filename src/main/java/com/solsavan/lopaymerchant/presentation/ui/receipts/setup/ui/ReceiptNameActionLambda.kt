package com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui

import com.solsavan.core.utils.extensions.hideKeyboard
import app.receipt.BackEvent
import receipt.ActionName

/** Actions of the receipt name screen: 0 submits the name, any other value goes back. */
class ReceiptNameActionLambda(
    val fragment: ReceiptNameFragment,
    val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                // requireView throws if the fragment has no view.
                val view = fragment.requireView()
                // The keyboard is dismissed before the name is submitted.
                view.hideKeyboard()
                fragment.viewModel.handleEvent(ActionName)
            }
            else -> fragment.viewModel.handleEvent(BackEvent)
        }
    }
}
