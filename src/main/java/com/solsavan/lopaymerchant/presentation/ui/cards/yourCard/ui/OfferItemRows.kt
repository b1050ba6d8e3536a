package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import com.domain.data.local.LocalisationService
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.offers.OfferDetailsDomainModel
import com.domain.domain.model.offers.OfferDomainModel
import com.domain.domain.model.offers.VoucherDomainModel
import app.report.DateFormat2
import app.report.DateUtils
import com.domain.domain.model.offers.mapToString
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.OfferMedium
import com.solsavan.core.utils.extensions.removeCentsSuffix
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.sybevex.core.ui.composables.uiList.OfferItemData

/** What a tap on an offer row asks for: its terms, the offer's own screen, or its promo code copied. */
sealed class OfferAction {
    data class ShowTerms(val url: String) : OfferAction()
    data object NavigateToAffiliate : OfferAction()
    data class CopyCode(val promoCode: String) : OfferAction()
}

/** An offer as a list row: brand, the reward it pays, where it can be used; a tap opens the offer. */
fun OfferDomainModel.offerRow(
    rowType: UIRowType,
    localisationService: LocalisationService,
    onAction: (OfferAction) -> Unit,
): OfferItemData = toOfferItemData(rowType, localisationService) { onAction(OfferAction.NavigateToAffiliate) }

/** The offer row of the savings and offers lists; [onClick] runs on a tap. */
fun OfferDomainModel.toOfferItemData(
    rowType: UIRowType,
    localisationService: LocalisationService,
    onClick: () -> Unit,
): OfferItemData = offerItem(id, brand, imageUrl, reward, medium, rowType, localisationService, onClick)

/** The offer's summary row at the head of its detail screen. */
fun OfferDetailsDomainModel.toRowItem(rowType: UIRowType, localisationService: LocalisationService): OfferItemData =
    offerItem(id, brand, imageUrl, reward, medium, rowType, localisationService, null)

private fun offerItem(
    id: String, brand: String, imageUrl: String, reward: PriceDomainModel, medium: OfferMedium,
    rowType: UIRowType, localisationService: LocalisationService, onClick: (() -> Unit)?,
) = OfferItemData(
    itemTitle = brand,
    uiRowType = rowType,
    itemTag = id,
    // A row with a tap is actionable: OfferListItem takes a tap only then.
    uiRowOptions = listOfNotNull(UIRowOption.ShowImage, UIRowOption.ShowSubtitle, UIRowOption.IsActionable.takeIf { onClick != null }),
    imageUrl = imageUrl,
    itemSubtitle = localisationService.rewardsOffersAffiliateItemSubtitle
        .replaceAllPairs("{{reward}}" to reward.asUIText().removeCentsSuffix()),
    categoryText = medium.mapToString(localisationService),
    subtitleHighlights = null,
    onClick = onClick,
)

/**
 * A voucher as a list row: brand, amount and expiry date; the three handlers run on share, on a
 * tap and on remove.
 */
fun CardAction.Companion.fromVoucher(
    voucher: VoucherDomainModel,
    rowType: UIRowType,
    dateTimeUtils: DateUtils,
    localisationService: LocalisationService,
    onShare: () -> Any?,
    onClick: () -> Any?,
    onRemove: () -> Any?,
) = OfferItemData(
    itemTitle = voucher.brand,
    uiRowType = rowType,
    itemTag = voucher.id,
    uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.ShowSubtitle, UIRowOption.IsActionable),
    imageUrl = voucher.imageUrl,
    itemSubtitle = voucher.amount.asUIText(),
    isArchived = !voucher.archivedAt.isNullOrEmpty(),
    categoryText = voucher.expiresAt?.let {
        "${localisationService.rewardsOffersExpiresTitle} ${dateTimeUtils.formatWithLocalOffset(it, DateFormat2)}"
    },
    subtitleHighlights = null,
    onShare = { onShare() },
    onClick = { onClick() },
    onRemove = { onRemove() },
)
