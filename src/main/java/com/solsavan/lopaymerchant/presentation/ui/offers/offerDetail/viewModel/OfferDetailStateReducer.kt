/*
 * Turns the result of the offer request into screen state, and as a side effect writes the offer's
 * rows and texts into the view model's Compose state holders. The kind chosen by the caller
 * selects the path. Kind 0 stores the offer and builds either an affiliate list (offer row,
 * section header, reward, single use and expiry rows) or a gift-card list (denomination picker,
 * then offer row). Any other kind returns the initial state with its base state failed on
 * source.error. The useDefaultTitle and isAffiliate values, set earlier by ParseBundle, decide
 * whether the title and affiliation come from the offer and which list is built.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.viewModel

import app.accounttype.actions.DenominationDeselected
import app.accounttype.actions.DenominationSelected
import app.accounttype.actions.OfferDetailState
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.removeCentsSuffix
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.toRowItem
import com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui.GiftCardOptionsData
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.offers.OfferDetailsDomainModel
import com.domain.domain.model.offers.isAffiliate
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Data is read from source, never from the invoke argument, so the same response object is passed
 * both ways by the view model.
 */
class OfferDetailStateReducer(
    private val viewModel: OfferDetailViewModel,
    private val source: ResultResponse<*>, // The original ResultResponse
    private val kind: Int,
) : (ResultResponse<*>) -> OfferDetailState {
    // Kind 0 reduces a loaded offer, any other kind reduces a failed request
    override fun invoke(response: ResultResponse<*>): OfferDetailState = when (kind) {
        0 -> {
            // Null data gives a null offerDetails, and the let blocks below then add no rows; data
            // of another type makes the cast throw ClassCastException.
            viewModel.offerDetails = (source.data as OfferDetailsDomainModel?)
            // Only when no name came in the bundle does the brand become the title and affiliation
            // come from the offer; the !! here needs non-null data.
            if (viewModel.useDefaultTitle) {
                val offerDetails = viewModel.offerDetails!!
                viewModel.title.value = offerDetails.brand
                viewModel.isAffiliate =  offerDetails.isAffiliate()
                // isLoading follows the affiliation just read: true for an affiliate offer and
                // false for a gift card.
                viewModel.isLoading.value = viewModel.isAffiliate
            }
            if (viewModel.isAffiliate) {
                // Clearing first lets a repeated load rebuild the list without duplicating rows.
                viewModel.rowItems.clear()
                viewModel.offerDetails?.let { offer ->
                    viewModel.rowItems.add(offer.toRowItem(UIRowType.Single, viewModel.localisationService))
                    viewModel.rowItems.add(
                        HeaderItemModel(
                            itemTitle = viewModel.localisationService.rewardsOffersAffiliateSectionDetails,
                            uiRowType = UIRowType.Header,
                        )
                    )
                    // {{reward}} is filled with the reward's UI text after removeCentsSuffix, and
                    // the subtitle is the name of offer.medium.
                    viewModel.rowItems.add(
                        StandardItemData(
                            itemTitle = viewModel.localisationService.rewardsOffersAffiliateItemSubtitle.replaceAllPairs(
                                "{{reward}}" to offer.reward.asUIText().removeCentsSuffix()
                            ),
                            uiRowType = UIRowType.First,
                            uiRowOptions = listOf(UIRowOption.ShowSubtitle),
                            itemSubtitle = offer.medium.name,
                        )
                    )
                    viewModel.rowItems.add(
                        StandardItemData(
                            itemTitle = viewModel.localisationService.rewardsOffersAffiliateSingleUseTitle,
                            uiRowType = UIRowType.Between,
                            uiRowOptions = listOf(UIRowOption.ShowSubtitle),
                            itemSubtitle = viewModel.localisationService.rewardsOffersAffiliateSingleUseBody,
                        )
                    )
                    // The quoted '{{suffix}}' passes through formatting as literal text, so day 3
                    // gives "3{{suffix}}" followed by month and year, and the placeholder is then
                    // swapped for ordinalDaySuffix of the same expiry. A null expiresAt or a null
                    // reformat result gives an empty string.
                    val date = offer.expiresAt?.let {
                        viewModel.dateTimeUtils.reformatDate(
                            serverDate = it,
                            requiredFormat = "d'{{suffix}}' MMMM yyyy",
                            custom = true
                        )?.replace(
                            "{{suffix}}", viewModel.dateTimeUtils.ordinalDaySuffix(offer.expiresAt ?: "")
                        )
                    } ?: ""
                    // expiresAt must match this exact millisecond pattern with a literal Z.
                    // Setting the zone to UTC makes that Z read as UTC rather than local time. A
                    // null expiresAt gives 0 days.
                    val daysDiff = offer.expiresAt?.let { expiresAt ->
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                        dateFormat.parse(expiresAt)?.let {
                            // toDays truncates toward zero, so 47 hours left gives 1, and an
                            // expiry 30 hours past gives -1.
                            val difference = Duration.between(Date().toInstant(), Instant.ofEpochMilli(it.time))
                            difference.toDays()
                        }
                    } ?: 0L
                    // At 365 or more days the title shows no count; below that {{days}} takes the
                    // number, e.g. 12 becomes "12". The subtitle's {{date}} takes the formatted
                    // date, which may be empty.
                    viewModel.rowItems.add(
                        StandardItemData(
                            itemTitle = if (daysDiff >= 365) viewModel.localisationService.rewardsOffersExpiresTitle else
                                viewModel.localisationService.rewardsOffersAffiliateDaysLeftTitle.replaceAllPairs(
                                    "{{days}}" to daysDiff.toString())
                            ,
                            uiRowType = UIRowType.Last,
                            uiRowOptions = listOf(UIRowOption.ShowSubtitle),
                            itemSubtitle = viewModel.localisationService.
                            rewardsOffersAffiliateDaysLeftSubtitle.
                            replaceAllPairs("{{date}}" to date),
                        )
                    )
                    viewModel.terms.value = offer.terms
                    viewModel.description.value = offer.description
                    // The offer's own actionText replaces the button text; when it is null the
                    // current text is kept.
                    viewModel.setCtaText(offer.actionText ?: viewModel.ctaText.value)
                }
            } else {
                // For a gift card, the picker starts with the unselected titles. A non-null choice
                // is routed back into onEvent as DenominationSelected, and a null choice as
                // DenominationDeselected.
                viewModel.rowItems.clear()
                viewModel.offerDetails?.let { offer ->
                    viewModel.giftCardState.value = GiftCardOptionsData(
                        uiRowType = UIRowType.Single,
                        itemTitle = viewModel.localisationService.rewardsOffersGiftCardUnselectedVoucherTitle,
                        itemSubTitle = viewModel.localisationService.rewardsOffersGiftCardUnselectedVoucherSubtitle,
                        otherOptionsTitle = viewModel.localisationService.ctaSmartOther,
                        onOptionSelected = { viewModel.onEvent(if (it != null) DenominationSelected(it) else DenominationDeselected) },
                        options = offer.denominations
                    )
                    // The picker row goes before the offer row, and only when the state just set
                    // is non-null.
                    viewModel.giftCardState.value?.let { viewModel.rowItems.add(it) }
                    viewModel.rowItems.add(offer.toRowItem(UIRowType.Single, viewModel.localisationService))
                    viewModel.terms.value = offer.terms
                    viewModel.description.value = offer.description
                }
            }
            // Both success paths return the plain initial state; the list, title and texts reach
            // the screen through the view model's state holders instead.
            viewModel.initialState()
        }
        else -> viewModel.initialState().copy(
            baseState = viewModel.initialState().baseState.failure(source.error),
        )
    }
}
