package com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui

import com.solsavan.core.base.UseCaseKt
import receipt.ReceiptVATClicked
import receipt.RemoveVATRegistration

/** The set-up screen hands its taps to the view model. */
fun ReceiptSetupFragment.uiAction(event: UseCaseKt) = viewModel.uiAction(event)

/** The VAT prompt's buttons: add a VAT number, or leave the merchant no longer VAT registered. */
val ToUpdateVATClicked get() = ReceiptVATClicked
val UpdateVATClicked get() = RemoveVATRegistration
