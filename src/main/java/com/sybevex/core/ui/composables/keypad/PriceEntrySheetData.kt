/*
 * Carries the state and callbacks of a price entry sheet as a UiItem whose subtitle is the item
 * title.
 */
package com.sybevex.core.ui.composables.keypad

import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.domain.domain.model.common.PriceDomainModel

/**
 * As a data class it compares onPriceUpdate and onAction by reference, so two instances that are
 * otherwise equal but hold different lambda objects are unequal.
 */
data class PriceEntrySheetData(
    val uiRowType: UIRowType = UIRowType.Single, val itemTitle: String, val ctaTitle: String, val price: PriceDomainModel,
    val secondaryCTATitle: String,
    val isLoading: Boolean = false,
    val largeScreen: Boolean = true,
    val priceValid: Boolean = false,
    val onPriceUpdate: (String) -> Unit, val onAction: (Any?) -> Unit,
) : UiItem() {
    override fun getSubtitle(): String = itemTitle
}
