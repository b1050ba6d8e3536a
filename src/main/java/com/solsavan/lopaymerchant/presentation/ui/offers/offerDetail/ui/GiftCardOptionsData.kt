/*
 * Holds the texts, amounts and pick callback that GiftCardOptions draws, as a list row of the
 * given row type.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui

import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.domain.domain.model.offers.OfferDetailsDomainModel

/**
 * As a data class, its equality includes the onOptionSelected lambda, which compares by identity,
 * so a copy with a new lambda counts as changed data.
 */
data class GiftCardOptionsData(
    val uiRowType: UIRowType,
    val itemTitle: String,
    val itemSubTitle: String,
    val otherOptionsTitle: String,
    val onOptionSelected: (OfferDetailsDomainModel.OfferDenominationDomainModel?) -> Unit,
    val options: List<OfferDetailsDomainModel.OfferDenominationDomainModel>?
) : UiItem() {
    override fun getRowType(): UIRowType {
        return uiRowType
    }

    override fun getSubtitle(): String {
        return itemTitle
    }

    /** The same picker under a new title and subtitle, as a (de)selected amount reads. */
    fun withTitles(title: String, subtitle: String) = copy(itemTitle = title, itemSubTitle = subtitle)
}
