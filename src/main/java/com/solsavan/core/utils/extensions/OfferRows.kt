package com.solsavan.core.utils.extensions

import agreement.AdvanceAgreementRequest
import app.report.DateUtils
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.domain.data.local.LocalisationService
import com.domain.domain.model.cashAdvance.AdvanceOfferDomainModel
import com.domain.domain.model.common.asUIText
import com.sybevex.core.ui.composables.uiList.StandardItemData

/**
 * An advance offer's terms as list rows, each with its value at the end: the advance amount, the
 * fee, the total payback, the repayment period in months, the payback percentage and the minimum
 * monthly repayment; then the terms and conditions row, whose tap runs onClick.
 */
@Suppress("UNUSED_PARAMETER")
fun AdvanceOfferDomainModel.toOfferRows(
    dateTimeUtils: DateUtils,
    localisationService: LocalisationService,
    onClick: () -> Unit,
): List<UiItem> {
    val terms = listOf(
        localisationService.cashAdvanceLineItemsAdvanceAmount to amount.asUIText(),
        localisationService.cashAdvanceLineItemsFeeApplied to feeApplied.asUIText(),
        localisationService.cashAdvanceLineItemsTotalPayback to totalPayback.asUIText(),
        localisationService.cashAdvanceLineItemsPeriod to "$repaymentPeriodInMonths ${localisationService.cashAdvanceLineItemsMonths}",
        localisationService.cashAdvanceLineItemsPercentage to paybackPercentage.asUIText(),
        localisationService.cashAdvanceLineItemsMinimumRepayment to recommendedMonthlyRepayment.asUIText(),
    )
    return terms.mapIndexed { index, (title, value) ->
        StandardItemData(
            itemTitle = title,
            uiRowType = if (index == 0) UIRowType.First else UIRowType.Between,
            uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
            subtitleEnd = value,
        )
    } + StandardItemData(
        itemTitle = localisationService.cashAdvanceLineItemsTnc,
        uiRowType = UIRowType.Last,
        uiRowOptions = listOf(UIRowOption.IsActionable),
        onClick = onClick,
    )
}

/** The offer's term rows, under the name the active-advance sheet calls them by. */
fun AdvanceOfferDomainModel.toUiItems(
    dateUtils: DateUtils,
    localisationService: LocalisationService,
    onClick: () -> Unit,
): List<UiItem> = toOfferRows(dateUtils, localisationService, onClick)

/** The offer's term rows for the offer screen; the terms row's tap runs onClick. */
fun AdvanceOfferDomainModel.buildOfferTerms(
    dateUtils: DateUtils,
    localisationService: LocalisationService,
    onClick: () -> Any?,
): List<UiItem> = toOfferRows(dateUtils, localisationService) { onClick() }

/** The accepted offer's term rows for the agreement screen; the terms row's tap hands on AdvanceAgreementRequest. */
fun AdvanceOfferDomainModel.buildAdvanceOfferItems(
    dateUtils: DateUtils,
    localisationService: LocalisationService,
    onClick: (Any) -> Unit,
): List<UiItem> = toOfferRows(dateUtils, localisationService) { onClick(AdvanceAgreementRequest) }
