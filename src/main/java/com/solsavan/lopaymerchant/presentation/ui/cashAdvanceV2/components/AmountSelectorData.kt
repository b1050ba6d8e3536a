package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components

import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowType
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.asUIText

/**
 * The row type defaults to UIRowType.Single; amounts and the callback argument are untyped.
 */
data class AmountSelectorData(
    val itemTitle: String,
    val uiRowType: UIRowType = UIRowType.Single,
    val amounts: List<Any?>,
    val onAmountSelected: (Any?) -> Unit
) : UiItem() {
    /** The form the offer screen builds: its label, the offered amounts, and what a picked amount does. */
    constructor(varianceLabel: String, variantList: List<PriceDomainModel>, onVariantSelected: (PriceDomainModel) -> Unit) :
        this(itemTitle = varianceLabel, amounts = variantList, onAmountSelected = { onVariantSelected(it as PriceDomainModel) })

    override fun getRowType(): UIRowType = uiRowType

    /** The amount the selector shows: the first offered one. */
    val amount: String get() = (amounts.firstOrNull() as? PriceDomainModel)?.asUIText().orEmpty()

    /** Loading while no amount has been offered yet. */
    val isLoading: Boolean get() = amounts.isEmpty()
}
