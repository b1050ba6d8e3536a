/*
 * Routes one untyped argument to one of several handlers chosen by a fixed index, so the product
 * breakdown screen can pass one callback object wherever a lambda is expected. Indices 0 and 1
 * forward a dropdown selection or a format string to the view model as events and return Unit.
 * Every other index takes a ResultResponse and returns a state built from initialState(). Index 3
 * selects a product, and index 5 rebuilds the screen's row list in viewModel.loadingState from the
 * loaded report. The rows that index 5 creates wire their clicks back to new instances of this
 * class or of ProductBreakdownActionCallback.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.productBreakdown.viewModel

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.enums.ReportType
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setDropdownEnabled
import com.domain.data.dto.reports.StockBreakdownSummaryModel
import com.domain.domain.model.pos.ProductDomainModel
import com.sybevex.core.ui.composables.button.ButtonDropdownModel
import com.sybevex.core.ui.composables.filter.FilterComposableModel
import com.sybevex.core.ui.composables.helper.HelperPillData
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import app.accounttype.DownloadReport
import app.accounttype.PeriodFilterClicked
import app.theme.ColorPalette

/**
 * Callback shared by the product breakdown screen; [caseIndex] selects which handler runs.
 */
class ProductBreakdownLambda(
    val viewModel: ProductBreakdownViewModel,
    val caseIndex: Int
) : (Any?) -> Any? {
    /**
     * The argument is cast unchecked to the type the chosen index expects, so a mismatched
     * argument throws ClassCastException at runtime. Because of generic erasure, the
     * ResultResponse casts only check the outer class, not its type argument.
     */
    override fun invoke(data: Any?): Any? {

        // Handlers 0 and 1 return Unit while the rest return a state copied from initialState(),
        // so callers cannot rely on a single return type.
        return when (caseIndex) {
            0 -> {
                // Handler 5 builds the report-type dropdown and passes the chosen option here
                // through its onOptionSelected.
                val selection = data as DropdownOptionsItem

                viewModel.onEvent(
                    PeriodFilterClicked(
                        selection
                    )
                )

                Unit
            }

            1 -> {
                // The string is whatever the download button's onItemClicked passes in handler 5,
                // whose options are the CSV and Excel format titles.
                val type = data as String

                viewModel.onEvent(
                    DownloadReport(
                        type
                    )
                )

                Unit
            }

            2 -> {
                val result = data as ResultResponse<Unit>
                // Called with false before the failure state is built. The rows already held in
                // loadingState are not removed here.
                setDropdownEnabled(viewModel.loadingState, false)
                // initialState() is called twice. The copy keeps every field of the first result
                // and replaces baseState with the second result's baseState, set to failure with
                // the response's error.
                viewModel.initialState().copy(
                    baseState = viewModel.initialState().baseState.failure(result.error)
                )
            }
            
            3 -> {
                val result = data as ResultResponse<ProductDomainModel>

                // data is asserted non-null, so a response without a product throws
                // NullPointerException before the idle state is built.
                viewModel.posHelper.selectProduct(result.data!!)

                viewModel.initialState().copy(
                    baseState = viewModel.initialState().baseState.idle()
                )
            }
            4 -> {
                val result = data as ResultResponse<Unit>
                // Builds the same failure state as handler 2 but leaves the dropdown rows
                // untouched.
                viewModel.initialState().copy(
                    baseState = viewModel.initialState().baseState.failure(result.error)
                )
            }
            5 -> {
                val result = data as ResultResponse<StockBreakdownSummaryModel>
                // Stored on the view model first because the rows below read the product name and
                // stock level back from viewModel.report, and the download flow may use it later.
                viewModel.report = result.data!!

                // Clearing first makes each load replace the rows rather than append a second copy
                // of them.
                viewModel.loadingState.clear()

                val subtitleOptions = listOf(UIRowOption.ShowEndSubtitle)
                // A non-empty start date is treated as an active range filter. The same check sets
                // isFilterApplied on the range filter row below.
                val reportFilterText = if (viewModel.reportParam.startDate.isNotEmpty()) {
                    viewModel.dateTimeUtils.formatDateRange(
                        startOffset = viewModel.startCalendar,
                        endOffset = viewModel.endCalendar
                    )
                } else {
                    viewModel.localisationService.noRangeFilterApplied
                }


                // Rebuilt on every load, the list holds every ReportType except the current one.
                // With three entries defined, the dropdown offers the other two.
                viewModel.products.clear()
                ReportType.entries.forEach { energyType ->
                    if (energyType != viewModel.reportType) {
                        viewModel.products.add(
                            DropdownOptionsItem(
                                title = viewModel.getReportTypeTitle(energyType),
                                tag = energyType.key
                            )
                        )
                    }
                }

                val stockReport = StandardItemData(
                    itemTitle = viewModel.localisationService.stockItemTitle,
                    uiRowType = UIRowType.Between,
                    subtitleEnd = viewModel.report.product.name,
                    uiRowOptions = subtitleOptions,
                )

                // A currentStockLevel of 0 or below, for example -2, colours the value with the
                // error colour. A positive level keeps the default colour because subtitleEndColor
                // is null.
                val currentStock = StandardItemData(
                    itemTitle = viewModel.localisationService.itemCurrentStockTitle,
                    uiRowType = UIRowType.Last,
                    subtitleEnd = viewModel.report.product.currentStockLevel.toString(),
                    uiRowOptions = subtitleOptions,
                    subtitleEndColor = if (viewModel.report.product.currentStockLevel > 0) null else ColorPalette.lightOnError,
                )

                // The order of this list is the on-screen order: stock header, product name,
                // current stock, filters header, range filter, then the report-type dropdown. The
                // range filter's click builds and runs ProductBreakdownActionCallback index 1 only
                // when tapped. The dropdown's option click re-enters handler 0 with the chosen
                // item.
                viewModel.loadingState.addAll(
                    listOf(
                        HeaderItemModel(
                            uiRowType = UIRowType.Header,
                            itemTitle = viewModel.localisationService.stockItemReportTitle,
                            imageVector = Icons.Outlined.Info,
                        ),
                        stockReport,
                        currentStock,
                        HeaderItemModel(
                            uiRowType = UIRowType.Header,
                            itemTitle = viewModel.localisationService.filtersTitle
                        ),
                        FilterComposableModel(
                            uiRowOptions = listOf(UIRowOption.ShowImage),
                            itemTitle = reportFilterText,
                            uiRowType = UIRowType.First,
                            itemTag = "RangeFilter",
                            selectTitle = viewModel.localisationService.selectFilter,
                            isFilterApplied = viewModel.reportParam.startDate.isNotEmpty(),
                            editTitle = viewModel.localisationService.editFilter,
                            onClick = { ProductBreakdownActionCallback(
                                viewModel,
                                1
                            )() }
                        ),
                        DropdownItemData(itemTag = "RangeFilter",
                        options = viewModel.products, parentData = FilterComposableModel(
                            itemTitle = viewModel.getReportTypeTitle(viewModel.reportType),
                            uiRowType = UIRowType.Last,
                            uiRowOptions = listOf(UIRowOption.ShowImage),
                            selectTitle = viewModel.localisationService.selectFilter,
                            isFilterApplied = true,
                            editTitle = viewModel.localisationService.editFilter,
                            onClick = {}
                        ), onOptionSelected = { ProductBreakdownLambda(viewModel, 0)(it) })
                    )
                )
                var productBreakdownData = viewModel.report

                // With no breakdown items, a helper pill whose action runs
                // ProductBreakdownActionCallback index 0 is shown in place of the sales rows, the
                // total and the download button.
                if (productBreakdownData.breakdown.breakdownItems.isEmpty()) {
                    viewModel.loadingState.add(
                        HelperPillData(
                            itemTitle = viewModel.localisationService.linkEmptyFilterTitle,
                            itemBody = viewModel.localisationService.linkEmptyFilterBody,
                            itemCTA = viewModel.localisationService.ctaClearAllFilters,
                            itemTint = ColorPalette.primaryTone,
                            imageId = R.drawable.ic_activity,
                            uiRowOptions = listOf(
                                UIRowOption.TopPadding,
                                UIRowOption.IsActionable
                            ),
                            onClick = { ProductBreakdownActionCallback(
                                viewModel,
                                0
                            )() }
                        )
                    )
                } else {
                    // Running sum of every item's stock level, shown in the total row. For items
                    // with levels 3, 0 and 5 the total row reads 8.
                    var total = 0
                    viewModel.loadingState.add(
                        HeaderItemModel(
                            uiRowType = UIRowType.Header,
                            itemTitle = viewModel.localisationService.stockSalesInformationTitle,
                            imageVector = Icons.Outlined.Info,
                        )
                    )

                    // One row per breakdown item, in the order the report returns them. Each row
                    // is titled with the item's start and end dates formatted for the current
                    // report type.
                    productBreakdownData.breakdown.breakdownItems.forEach { value ->
                        total += value.stockLevel

                        viewModel.loadingState.add(
                            StandardItemData(
                                itemTitle = viewModel.dateTimeUtils.formatReportRange(
                                    viewModel.reportType,
                                    value.startDate,
                                    value.endDate
                                ),
                                uiRowType = UIRowType.Between,
                                subtitleEnd = value.stockLevel.toString(),
                                uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                            )
                        )
                    }


                    // The total row is bold and drawn without a divider, so it reads as a footer
                    // to the item rows above it.
                    viewModel.loadingState.add(
                        StandardItemData(
                            itemTitle = viewModel.localisationService.stockTotalAmountTitle,
                            subtitleEnd = total.toString(),
                            uiRowType = UIRowType.Between,
                            uiRowOptions = listOf(
                                UIRowOption.ShowEndSubtitle,
                                UIRowOption.BoldEndSubtitle,
                                UIRowOption.BoldTitle,
                                UIRowOption.NoDivider
                            ),
                        )
                    )
                    // The download button is added last, after the total. Picking a format
                    // forwards the clicked value to handler 1, which casts it to String and sends
                    // a DownloadReport event.
                    viewModel.loadingState.add(
                        ButtonDropdownModel(
                            option = listOf(
                                ReportFormats.CSV.title to org.slf4j.helpers.g_2.o(),
                                ReportFormats.EXCEL.title to org.slf4j.helpers.g_2.o()
                            ),
                            type = UIRowType.Last,
                            title = viewModel.localisationService.reportDownloadCTA,
                            onItemClicked = { ProductBreakdownLambda(
                                viewModel,
                                1
                            )(it) }
                        )
                    )
                }



                // initialState() is returned here without changing baseState. The rows built above
                // live in loadingState, not in the returned state.
                viewModel.initialState()
            }
            else -> {
                // Any index other than 0 to 5 lands here and builds the same failure state as
                // handler 4.
                val result = data as ResultResponse<Unit>
                viewModel.initialState().copy(
                    baseState = viewModel.initialState().baseState.failure(result.error)
                )
            }
        }
    }
}
