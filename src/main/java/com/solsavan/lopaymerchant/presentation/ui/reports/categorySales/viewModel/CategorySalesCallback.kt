/*
 * Turns report and download results into screen state for the category sales view model. Each
 * extension property returns a lambda, and CategorySalesCallback picks one by an integer kind and
 * forwards its single argument. successReport rebuilds the shared `rows` list from scratch and
 * then returns an idle state. The two failure lambdas return a default state that carries the
 * error. downloadReportAction sends a chosen format title back through onEvent, which starts the
 * download for a known format.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.categorySales.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.f
import app.yourcard.events.CardSelection
import app.yourcard.events.CategorySalesDownloadEvent
import app.yourcard.events.CategorySalesState
import app.yourcard.events.DefaultState.INSTANCE as DefaultState
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.utils.extensions.joinWithSeparator
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setDropdownEnabled
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.viewModel.YourCardActionFunction
import app.yourcard.events.CategorySalesCategoriesSelectedEvent
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.reports.SalesCategoryReportDomainModel
import com.sybevex.core.ui.composables.button.ButtonDropdownModel
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.PeriodItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import app.report.DateFormat2 as DateFormat
import org.slf4j.helpers.g_2
import app.theme.ColorPalette

/**
 * The title is passed on unchanged; onEvent compares it with the PDF, CSV and EXCEL titles, and
 * any other string starts no download.
 */
val CategorySalesViewModel.downloadReportAction: (String) -> Unit
    get() = { second ->
        onEvent(CategorySalesDownloadEvent(formatTitle = second))
    }

/**
 * Besides building the state, this clears the dropdown flag on the shared rows as a side effect,
 * so the download button is usable again after a failed download; the error is kept in uiText.
 */
val CategorySalesViewModel.downloadFailure: (ResultResponse<*>) -> CategorySalesState
    get() = { fails ->
        rows.setDropdownEnabled(false)
        defaultState().copy(
            selection = CardSelection.first,
            detail = DefaultState,
            uiText = defaultState().uiText.failure(fails.error)
        )
    }

/**
 * The cast requires the result's data to be a SalesCategoryReportDomainModel, otherwise it throws
 * ClassCastException. Rows are cleared first so a repeated success replaces the list instead of
 * appending to it. The order built is: period row, gross header, one row per category, total row,
 * download dropdown, idea header, idea row.
 */
val CategorySalesViewModel.successReport: (ResultResponse<*>) -> CategorySalesState
    get() = { first ->
        val report = first.data as SalesCategoryReportDomainModel
        rows.clear()
        val localisation = localisationService
        val otherInfo = when (isIndividualReport) {
            // An individual report shows no extra info line.
            true -> null
            else -> localisation.run {
                // onEvent sets isIndividualReport to `teamData == null`, so on this branch
                // teamData is normally present; `!!` throws if the flag and queryData disagree.
                memberNameTitle.to(queryData.teamData!!.memberNames.joinWithSeparator())
            }
        }
        rows.addAll(
            listOf<UiItem>(
                PeriodItemData(
                    uiRowType = UIRowType.Single,
                    itemTitle = localisation.run {
                        // Individual reports title the period row with reportPeriodTitle, team
                        // reports with filtersTitle.
                        when (isIndividualReport) {
                            true -> reportPeriodTitle
                            else -> filtersTitle
                        }
                    },
                    itemDateTitle = localisation.reportDateTitle,
                    startDateTitle = localisation.reportStartDateTitle,
                    endDateTitle = localisation.reportEndDateTitle,
                    onlyDateTitle = localisation.reportOnlyDateTitle,
                    startDate = dateTimeUtils.formatWithLocalOffset(queryData.startDate, DateFormat),
                    endDate = dateTimeUtils.formatWithLocalOffset(queryData.endDate, DateFormat),
                    otherInfo = otherInfo
                ),
                HeaderItemModel(
                    uiRowType = UIRowType.Header,
                    itemTitle = localisation.itemReportGrossTitle,
                    imageVector = Icons.Outlined.Info
                )
            )
        )
        val categoryOptions = listOf(
            UIRowOption.ShowEndSubtitle, UIRowOption.ShowSubtitle, UIRowOption.BoldSubtitle, UIRowOption.IsActionable
        )
        for (category in report.categories) {
            // Each category becomes a tappable row, e.g. a quantity of 3 shows "3x sold". A tap
            // sends that category's productCategoryIds to onEvent, which turns them into
            // navigation arguments.
            rows.add(
                StandardItemData(
                    itemTitle = category.categoryName,
                    uiRowType = UIRowType.Between,
                    itemSubtitle = "${category.quantity}x sold",
                    uiRowOptions = categoryOptions,
                    subtitleEnd = category.total.asUIText(),
                    drawableBg = ColorPalette.darkErrorContainer,
                    onClick = { onEvent(CategorySalesCategoriesSelectedEvent(category.productCategoryIds)) }
                )
            )
        }
        rows.addAll(
            listOf<UiItem>(
                StandardItemData(
                    itemTitle = localisation.refundAmountTitle,
                    uiRowType = UIRowType.Between,
                    uiRowOptions = listOf(
                        UIRowOption.ShowEndSubtitle, UIRowOption.BoldEndSubtitle,
                        UIRowOption.BoldTitle, UIRowOption.NoDivider
                    ),
                    subtitleEnd = report.total.asUIText()
                ),
                ButtonDropdownModel(
                    type = UIRowType.Last,
                    title = localisation.refundDownloadTitle,
                    option = listOf(
                        ReportFormats.CSV.title.to(g_2.o()),
                        ReportFormats.EXCEL.title.to(g_2.o()),
                    ),
                    onItemClicked = { downloadReportAction(it as String) }
                ),
                HeaderItemModel(uiRowType = UIRowType.Header, itemTitle = localisation.reportIdeaTitle),
                StandardItemData(
                    itemTitle = localisation.reportIdeaBody,
                    uiRowType = UIRowType.Single,
                    uiRowOptions = listOf(
                        UIRowOption.ShowImage,
                        UIRowOption.IsActionable,
                        UIRowOption.BottomPadding,
                        UIRowOption.UseSpecifiedBg
                    ),
                    backgroundColor = Color.f,
                    imageVector = CardAction.reportIdeaIcon,
                    onClick = { emitState(currentState.copy(selection = CardSelection.second)) },
                )
            )
        )
        defaultState().copy(
            selection = CardSelection.first,
            detail = DefaultState,
            uiText = defaultState().uiText.idle()
        )
    }

/**
 * Unlike downloadFailure, this leaves rows untouched, so rows from an earlier success stay on
 * screen. Selection stays first because defaultState already sets it.
 */
val CategorySalesViewModel.errorReport: (ResultResponse<*>) -> CategorySalesState
    get() = { fails ->
        defaultState().copy(
            detail = DefaultState,
            uiText = defaultState().uiText.failure(fails.error)
        )
    }

/**
 * The category sales callbacks by kind: 0 a download format pick, 1 a failed download, 2 a loaded
 * report, any other a failed report.
 */
class CategorySalesCallback(private val viewModel: CategorySalesViewModel, private val kind: Int) : (Any) -> Any {
    /**
     * Each branch casts the argument to the type its lambda expects; a wrong type throws
     * ClassCastException. Kind 0 returns Unit, because the download lambda produces no state.
     */
    override fun invoke(value: Any): Any = when (kind) {
        0 -> viewModel.downloadReportAction(value as String)
        1 -> viewModel.downloadFailure(value as ResultResponse<*>)
        2 -> viewModel.successReport(value as ResultResponse<*>)
        else -> viewModel.errorReport(value as ResultResponse<*>)
    }
}
