package com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui

// Callbacks bound to a CashPaymentBottomSheet: 0 forwards an entered digit, otherwise fills the LazyColumn.
class SheetCallbackLambda(val sheet: CashPaymentBottomSheet, val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        // Kind 0 expects the digit as a String. Any other kind expects a LazyListScope and adds
        // the current rows to it.
        when (kind) {
            0 -> sheet.viewModel.onEvent(app.payment.flow.EnterDigit(p1 as String))
            else -> com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems(
                p1 as androidx.compose.foundation.lazy.LazyListScope,
                sheet.viewModel.rowItems
            )
        }
        return Unit
    }
}
