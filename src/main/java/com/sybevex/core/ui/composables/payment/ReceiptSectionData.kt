package com.sybevex.core.ui.composables.payment

import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.ReceiptType

/**
 * Row model for the receipt prompt; onClick takes the receipt type the merchant chose.
 */
data class ReceiptSectionData(
    val uiRowType: UIRowType = UIRowType.Single,
    val itemTitle: String = "Need a receipt?",
    val emailTitle: String? = "Email",
    val printTitle: String? = "Print",
    val textTitle: String? = "Text",
    @JvmField
    val onClick: (ReceiptType) -> Unit = {},
) : UiItem() {
    // Always mirrors itemTitle, so it cannot differ from the row title.
    override fun getSubtitle(): String = itemTitle
}
