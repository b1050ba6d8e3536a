package com.sybevex.core.ui.composables.savings

import com.solsavan.core.base.UiItem
import com.domain.domain.model.common.PriceDomainModel

/**
 * usedAmount may be null, and items accepts elements of any type.
 */
data class SavingsOverviewData(
    val itemTitle: String,
    val itemSubtitle: String,
    val usedAmount: PriceDomainModel?,
    val items: ArrayList<*>
) : UiItem(){
    override fun getSubtitle(): String = itemSubtitle

    /** The header's title and subtitle, as the savings header reads them. */
    val remainingAmount get() = itemTitle
    val comparisonPercentage get() = itemSubtitle

    /** The overview is published once its figures have come, so it never shimmers. */
    val isLoading: Boolean get() = false
}
