package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components

import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowType
import com.domain.domain.model.common.PriceDomainModel

data class CashAdvanceOverviewData(
    val itemTitle: String,
    override val uiRowType: UIRowType = UIRowType.Single,
    override val uiRowOptions: List<Any> = emptyList(),
    val payExtraTitle: String,
    val showPayExtra: Boolean,
    val enablePayExtra: Boolean,
    val borrowMoreTitle: String,
    val showBorrowMore: Boolean = true,
    val enableBorrowMore: Boolean,
    val balanceAmount: PriceDomainModel,
    val onPayExtraClick: () -> Unit,
    val onBorrowMoreClick: () -> Unit
): UiItem(){
    /**
     * The subtitle is the item title itself. showBorrowMore defaults to true, but callers must
     * always pass showPayExtra.
     */
    override fun getSubtitle(): String = itemTitle
}
