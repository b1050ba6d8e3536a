/*
 * Adds exactly one lazy list item to an offer detail list, built from the fragment's localisation
 * texts and view model. Types 0 to 2 and any unlisted value draw a full-width section header with
 * large bottom padding. Type 3 draws the offer description as markdown on a rounded surface card.
 * The texts are read when the item composes, not when it is added.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.solsavan.core.base.UIRowType
import com.sybevex.core.ui.composables.text.MarkdownText
import com.sybevex.core.ui.composables.uiList.HeaderItem
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import theme.LocalColors
import theme.LocalShapes
import app.theme.Spacing

/**
 * Adds one offer detail list item; [type] selects the section header or the details text.
 */
fun LazyListScope.offerDetailLazyItem(
    fragment: OfferDetailFragment,
    dimens: Spacing,
    type: Int
) {
    item {
        when (type) {
            // Type 0 heads the amount picker with the select amount title.
            0 -> {
                val header = HeaderItemModel(
                    uiRowType = UIRowType.Header,
                    itemTitle = fragment.localisationService.selectAmountTitle
                )
                HeaderItem(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimens.large),
                    header
                )
            }
            // Type 1 uses the affiliate section details title.
            1 -> {
                val header = HeaderItemModel(
                    uiRowType = UIRowType.Header,
                    itemTitle = fragment.localisationService.rewardsOffersAffiliateSectionDetails
                )
                HeaderItem(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimens.large),
                    header
                )
            }
            // Type 2 uses the receipt header description text.
            2 -> {
                val header = HeaderItemModel(
                    uiRowType = UIRowType.Header,
                    itemTitle = fragment.localisationService.receiptHeaderDescription
                )
                HeaderItem(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimens.large),
                    header
                )
            }
            3 -> {
                // As a precondition, offerDescription must hold a non-null value whenever a type 3
                // item is added, or composing the item throws NullPointerException.
                val text = fragment.viewModel.offerDescription.value!!
                MarkdownText(
                    Modifier
                        .fillMaxWidth()
                        .clip(LocalShapes.current.medium)
                        .background(LocalColors.current.surface)
                        .padding(dimens.defaultSpacing),
                    text
                )
            }
            else -> {
                // Any type other than 0 to 3 falls here and shows the terms and conditions header,
                // so an unknown type still renders a header rather than nothing.
                val header = HeaderItemModel(
                    uiRowType = UIRowType.Header,
                    itemTitle = fragment.localisationService.rewardsOffersAffiliateSectionTnC
                )
                HeaderItem(
                    Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimens.large),
                    header
                )
            }
        }
    }
}
