package com.sybevex.core.ui.composables.payment

import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

/** The payment screen's amount row: the tax line, the amount, and what a tap on it does. */
data class PaymentAmountRow(
    val itemTitle: String,
    val amount: String,
    val onClick: () -> Unit,
    val uiRowType: UIRowType = UIRowType.Single,
) : UiItem() {
    override fun getSubtitle(): String = itemTitle
}
