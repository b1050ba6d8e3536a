/*
 * Builds and drives the sales summary screen for one report period. The view model reads a report
 * type, a breakdown and optional query data from the navigation bundle. It then fills a
 * Compose-observed row list with the period, links to other reports, warnings, summary figures, a
 * download dropdown and, when present, tips. Row clicks route back into onEvent, which turns them
 * into navigation states through showVelveLix or into a file download through downloadReport.
 * ArgumentsReceived must be handled first, because every other event reads the lateinit queryData
 * and salesReportBreakdown that it sets.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.sales.viewModel

import androidx.compose.foundation.interaction.f_2
import android.os.Build
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.ShoppingBasket
import androidx.compose.material.icons.outlined.SmsFailed
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.enums.ReportType
import com.solsavan.core.utils.extensions.joinWithDefaultSeparator
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setDropdownEnabled
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionBundleArgs
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.params.ReportsParam
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.common.subtract
import com.domain.domain.model.reports.ReportQueryData
import com.domain.domain.model.sale.BreakdownItemDomainModel
import com.domain.domain.useCase.DownloadReportUseCase
import com.sybevex.core.ui.composables.button.ButtonDropdownModel
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.PeriodItemData
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.report.DateFormat2 as DateFormat
import app.report.DateUtils
import app.error.NoError
import app.event.Action
import kotlinx.coroutines.CoroutineDispatcher
import org.slf4j.helpers.g_2
import reports.ArgumentsReceived
import reports.DownloadReport
import reports.NavigateToSalesList
import reports.NoData
import action.NoNavigation.INSTANCE as NoNavigation
import reports.NoOrdering
import reports.SalesReportEvent
import reports.SalesReportIntent
import reports.SalesReportState
import reports.ToOtherReports
import theme.ActionIconColor
import theme.WarningIconColor
import java.util.Calendar
import javax.inject.Inject

/**
 * Hilt supplies the date utilities, merchant services, localised strings, the download use case
 * and the coroutine dispatcher that downloadReport runs its work on; state is SalesReportState and
 * events are Action values, as typed through BaseViewModel.
 */
@HiltViewModel
class SalesReportViewModel @Inject constructor(
    val dateTimeUtils: DateUtils,
    val merchantServices: MerchantServices,
    private val localisationService: LocalisationService,
    val downloadReportUseCase: DownloadReportUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<SalesReportState, Action>(){

    /**
     * Rows rendered by the screen, in display order; being a snapshot list, each add is seen by
     * Compose. Only ArgumentsReceived adds rows, and it appends them to whatever the list already
     * holds; downloadReport also hands this list to setDropdownEnabled.
     */
    val uiRows: SnapshotStateList<UiItem> = mutableStateListOf()
    /**
     * Same list object as uiRows, exposed under a second name.
     */
    val rows get() = uiRows
    /**
     * Set when arguments are read, either taken from the bundle or rebuilt from the breakdown;
     * reading it before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var queryData: ReportQueryData
    /**
     * Breakdown whose figures and dates fill the rows and the download request; the same lateinit
     * rule as queryData applies.
     */
    internal lateinit var salesReportBreakdown: BreakdownItemDomainModel
    /**
     * True when the query data has no team data; it then selects the period title instead of the
     * filters title and leaves out the member-name line.
     */
    val teamDataMissing = mutableStateOf(false)

    /**
     * Starting state with no data, no ordering action, no navigation and a default BaseState;
     * loadingState, idleState and showVelveLix all build on a fresh copy of it.
     */
    override fun initialState(): SalesReportState = SalesReportState(
        data = NoData,
        action = NoOrdering,
        navigation = NoNavigation,
        baseState = BaseState()
    )

    override fun collectNetworkStatus() {
        val data = currentState.data
        super.collectNetworkStatus()

    }

    /**
     * Same as the initial state, with only the base state switched to loading.
     */
    override fun loadingState(): SalesReportState {
        return initialState().copy(
            baseState = initialState().baseState.loading()
        )
    }

    override fun idleState(): SalesReportState {
        return initialState().copy(
            baseState = BaseState(NoError, false, true)
        )
    }

    /**
     * Single entry point for events; the click callbacks built below call back into it, so every
     * screen action passes through here. All branches other than ArgumentsReceived depend on the
     * fields that branch sets.
     */
    fun onEvent(event: Action) {
        when (event){
            is ArgumentsReceived -> {
                val bundle = event.bundle
                // The report type is required: if the key is absent this yields null, and the !!
                // below then throws.
                val reportType: ReportType? =
                    if (bundle.containsKey("report_type")) {
                        // API 33 and up reads through CollectionBundleArgs; older versions use the
                        // deprecated getSerializable with a safe cast, so a value of another type
                        // becomes null rather than throwing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            CollectionBundleArgs.getReportType(bundle) as ReportType?
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getSerializable("report_type") as? ReportType
                        }
                    } else {
                        null
                    }
                // Throws a NullPointerException when the bundle had no usable report type; after
                // this line reportType is smart-cast to non-null.
                reportType!!

                // The selected breakdown is also required and is read the same way, through
                // getParcelable on older versions; the !! below rejects a missing one.
                val breakdownItem: BreakdownItemDomainModel? =
                    if (bundle.containsKey("selected_report")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            SalesReportBundleArgs.getSelectedBreakdownItem(bundle) as BreakdownItemDomainModel?
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelable("selected_report") as? BreakdownItemDomainModel
                        }
                    } else {
                        null
                    }
                breakdownItem!!
                salesReportBreakdown = breakdownItem

                // Query data is optional; when it is absent, a query is rebuilt from the breakdown
                // dates and the report type.
                val queryData: ReportQueryData? =
                    if (bundle.containsKey("BUNDLE_DATA")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            SalesReportBundleArgs.getReportQueryData(bundle) as ReportQueryData?
                        } else {
                            @Suppress("DEPRECATION")
                            bundle.getParcelable("BUNDLE_DATA") as? ReportQueryData
                        }
                    } else {
                        null
                    }
                // In the fallback query a Daily report gets an empty end date and other types take
                // the breakdown's end date.
                this.queryData = queryData ?: ReportQueryData(
                    endDate = if (reportType == ReportType.Daily) "" else salesReportBreakdown.endDate,
                    startDate = salesReportBreakdown.startDate,
                    reportType = reportType
                )
                // Example: team data with two member names gives the filters title and a
                // member-name line joined with the default separator; without team data the period
                // title is shown and otherInfo is null.
                teamDataMissing.value = this.queryData.teamData == null
                // The right-hand side is only evaluated when teamData is present, so the !! there
                // follows the check above.
                val teamList = if (teamDataMissing.value) null else
                    (localisationService.memberNameTitle to this.queryData.teamData!!.memberNames.joinWithDefaultSeparator())
                // Period row: both breakdown dates are formatted with the local offset, for every
                // report type.
                uiRows.add(
                    PeriodItemData(
                        uiRowType = UIRowType.Single,
                        itemTitle = if (teamDataMissing.value) localisationService.reportPeriodTitle else localisationService.filtersTitle,
                        itemDateTitle = localisationService.reportDateTitle,
                        startDateTitle = localisationService.reportStartDateTitle,
                        endDateTitle = localisationService.reportEndDateTitle,
                        onlyDateTitle = localisationService.reportOnlyDateTitle,
                        startDate = dateTimeUtils.formatWithLocalOffset(
                            salesReportBreakdown.startDate,
                            DateFormat
                        ),
                        endDate = dateTimeUtils.formatWithLocalOffset(
                            salesReportBreakdown.endDate,
                            DateFormat
                        ),
                        otherInfo = teamList
                    )
                )
                // Four actionable link rows follow, typed First, Between, Between, Last; each
                // click re-enters onEvent with the event that picks its destination.
                uiRows.add(
                    StandardItemData(
                        itemTitle = localisationService.ctaViewSalesForPeriod,
                        uiRowType = UIRowType.First,
                        imageVector = Icons.Outlined.ShoppingBasket,
                        uiRowOptions = listOf(
                            UIRowOption.IsActionable,
                            UIRowOption.ShowImage,
                            UIRowOption.TopPadding
                        ),
                        imageColor = ActionIconColor,
                        onClick = {
                            onEvent(SalesReportIntent)
                        }
                    )
                )
                // Opens the tax report through FirstAction.
                uiRows.add(
                    StandardItemData(
                        itemTitle = localisationService.viewTaxReportTitle,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = listOf(
                            UIRowOption.IsActionable,
                            UIRowOption.ShowImage
                        ),
                        imageVector = Icons.Outlined.Description,
                        imageColor = ActionIconColor,
                        onClick = {
                            onEvent(SalesReportEvent.FirstAction)
                        }
                    )
                )
                // Opens the refund report through SecondAction.
                uiRows.add(
                    StandardItemData(
                        itemTitle = localisationService.refundReportTitle,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = listOf(
                            UIRowOption.IsActionable,
                            UIRowOption.ShowImage
                        ),
                        imageVector = Icons.Outlined.Description,
                        imageColor = ActionIconColor,
                        onClick = {
                            onEvent(SalesReportEvent.SecondAction)
                        }
                    )
                )
                // Opens the item sales report through ThirdAction.
                uiRows.add(
                    StandardItemData(
                        itemTitle = localisationService.itemSalesReportTitle,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = listOf(
                            UIRowOption.IsActionable,
                            UIRowOption.ShowImage
                        ),
                        imageVector = Icons.Outlined.Description,
                        imageColor = ActionIconColor,
                        onClick = {
                            onEvent(SalesReportEvent.ThirdAction)
                        }
                    )
                )
                // Closes the link group and opens the category sales report through FourthAction.
                uiRows.add(
                    StandardItemData(
                        itemTitle = localisationService.categorySalesReportTitle,
                        uiRowType = UIRowType.Last,
                        uiRowOptions = listOf(
                            UIRowOption.IsActionable,
                            UIRowOption.ShowImage
                        ),
                        imageVector = Icons.Outlined.Description,
                        imageColor = ActionIconColor,
                        onClick = {
                            onEvent(SalesReportEvent.FourthAction)
                        }

                    )
                )

                // This warning row is added only when isBeforeCutoffDate reports the start date as
                // before its cutoff; it has no click handler.
                if (dateTimeUtils.isBeforeCutoffDate(salesReportBreakdown.startDate))
                {
                    uiRows.add(
                        StandardItemData(
                            itemTitle = localisationService.sales24NovemberIssue,
                            uiRowType = UIRowType.Single,
                            uiRowOptions = listOf(
                                UIRowOption.ShowImage,
                                UIRowOption.SmallWrappedText,
                                UIRowOption.TopPadding
                            ),
                            imageVector = Icons.Outlined.SmsFailed,
                            imageColor = WarningIconColor,
                        )
                    )
                }

                // The open-sale warning is added for every report, with no condition.
                uiRows.add(
                    StandardItemData(
                        itemTitle = localisationService.salesOpenSaleIssue,
                        uiRowType = UIRowType.Single,
                        uiRowOptions = listOf(
                            UIRowOption.ShowImage,
                            UIRowOption.SmallWrappedText,
                            UIRowOption.TopPadding
                        ),
                        imageVector = Icons.Outlined.SmsFailed,
                        imageColor = WarningIconColor,
                    )
                )

                // Summary section: sale count, gross sales, net sales, fees and gross profit
                // always appear; discount, refund, included-tax and cost rows appear only when
                // their units are non-zero.
                uiRows.add(
                    HeaderItemModel(
                        itemTitle = localisationService.summaryOverviewTitle,
                        uiRowType = UIRowType.Header,
                        imageVector = Icons.Outlined.Info
                    )
                )
                uiRows.add(
                    StandardItemData(
                        itemTitle = localisationService.numOfSalesTitle,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                        subtitleEnd = salesReportBreakdown.numberOfSales.toString()
                    )
                )
                uiRows.add(
                    StandardItemData(
                        itemTitle = localisationService.grossSalesTitle,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                        subtitleEnd = salesReportBreakdown.grossSales.asUIText()
                    )
                )

                // Net figure after discounts: when net and gross have equal units, discounts and
                // refunds are taken off net here; otherwise net is used as given. Example: gross
                // 100, net 100, discounts 10, refunds 5 gives 85, while gross 100 with net 85
                // shows 85. Only the units fields are compared.
                val afterDiscounts = if (salesReportBreakdown.net.units == salesReportBreakdown.grossSales.units) {
                    val discountSubtract = salesReportBreakdown.net.subtract(salesReportBreakdown.discounts)
                    discountSubtract.subtract(salesReportBreakdown.refunds)
                } else salesReportBreakdown.net

                // Discounts are shown as given, without the negative flag.
                if (salesReportBreakdown.discounts.units != 0) {
                    uiRows.add(
                        StandardItemData(
                            itemTitle = localisationService.discountsTitle,
                            uiRowType = UIRowType.Between,
                            uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                            subtitleEnd = salesReportBreakdown.discounts.asUIText()
                        )
                    )
                }
                // A positive refund is passed with isNegative true; a negative one is shown as it
                // stands.
                if (salesReportBreakdown.refunds.units != 0) {
                    uiRows.add(
                        StandardItemData(
                            itemTitle = localisationService.refundsTitle,
                            uiRowType = UIRowType.Between,
                            uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                            subtitleEnd = salesReportBreakdown.refunds.asUIText(
                                isNegative = salesReportBreakdown.refunds.units > 0
                            )
                        )
                    )
                }

                // Net sales shows afterDiscounts, the same value that the gross profit below
                // starts from.
                uiRows.add(
                    StandardItemData(
                        itemTitle = localisationService.netSalesTitle,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = listOf(
                            UIRowOption.ShowEndSubtitle,
                            UIRowOption.BoldEndSubtitle,
                            UIRowOption.BoldTitle
                        ),
                        subtitleEnd = afterDiscounts.asUIText()
                    )
                )

                // Tax included in price, flagged negative when its units are positive.
                if (salesReportBreakdown.taxes.includedInPrice.units != 0) {
                    uiRows.add(
                        StandardItemData(
                            itemTitle = localisationService.lineTaxes,
                            uiRowType = UIRowType.Between,
                            uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                            subtitleEnd = salesReportBreakdown.taxes.includedInPrice.asUIText(
                                isNegative = salesReportBreakdown.taxes.includedInPrice.units > 0
                            )
                        )
                    )
                }

                // Once non-zero, cost of goods is always flagged negative, whatever its sign.
                if (salesReportBreakdown.costOfSales.units != 0) {
                    uiRows.add(
                        StandardItemData(
                            itemTitle = localisationService.costOfGoodsTitle,
                            uiRowType = UIRowType.Between,
                            uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                            subtitleEnd = salesReportBreakdown.costOfSales.asUIText(
                                isNegative = true
                            )
                        )
                    )
                }

                // The fees row is always present, even at zero; it is flagged negative only when
                // the fee has non-zero units.
                uiRows.add(
                    StandardItemData(
                        itemTitle = localisationService.lineFee,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                        subtitleEnd = salesReportBreakdown.fees.asUIText(
                            isNegative = salesReportBreakdown.fees.units != 0
                        )
                    )
                )

                // Gross profit is afterDiscounts minus cost of sales, fees and included taxes.
                // Example: 85 - 30 - 2 - 5 gives 48.
                uiRows.add(
                    StandardItemData(
                        itemTitle = localisationService.grossProfitTitle,
                        uiRowType = UIRowType.Between,
                        uiRowOptions = listOf(
                            UIRowOption.ShowEndSubtitle,
                            UIRowOption.BoldEndSubtitle,
                            UIRowOption.BoldTitle
                        ),
                        subtitleEnd = afterDiscounts.subtract(salesReportBreakdown.costOfSales)
                            .subtract(salesReportBreakdown.fees)
                            .subtract(salesReportBreakdown.taxes.includedInPrice)
                            .asUIText()
                    )
                )

                // Download dropdown listing the PDF, CSV and Excel titles; the picked item is cast
                // to String and sent as DownloadReport, which matches it back to a format by
                // title.
                uiRows.add(
                    ButtonDropdownModel(
                        type = UIRowType.Last,
                        title = localisationService.reportDownloadCTA,
                        option = listOf(
                            ReportFormats.PDF.title to g_2.o(),
                            ReportFormats.CSV.title to g_2.o(),
                            ReportFormats.EXCEL.title to g_2.o(),
                        ),
                        onItemClicked = {
                            onEvent(DownloadReport(it as String))
                        }
                    )
                )

                // The inclusions header and tips row are added only when tips units are above
                // zero.
                if (salesReportBreakdown.tips.units > 0) {
                    uiRows.add(
                        HeaderItemModel(
                            itemTitle = localisationService.reportInclusions,
                            uiRowType = UIRowType.Header,
                            imageVector = Icons.Outlined.Info
                        )
                    )
                    uiRows.add(
                        StandardItemData(
                            itemTitle = localisationService.lineTipped,
                            uiRowType = UIRowType.Last,
                            uiRowOptions = listOf(UIRowOption.ShowEndSubtitle),
                            subtitleEnd = salesReportBreakdown.tips.asUIText()
                        )
                    )
                }
            }
            is SalesReportIntent -> {
                // The start of the range for the sales list is the breakdown's start date, as
                // parsed by DateUtils.
                val salesIntentCalendar = Calendar.getInstance().apply {
                    time = DateUtils.parseDate(salesReportBreakdown.startDate)
                }
                // End of the range: the breakdown's end date when it is set; otherwise the
                // breakdown's date, widened by report type and then moved to the last hour and
                // minute of that day.
                val toCalendar = Calendar.getInstance().apply {
                    if (salesReportBreakdown.endDate.isEmpty()) {
                        // Example: a Month row dated the 10th of a 30-day month ends on the 30th
                        // at 23:59, a Weekly row ends six days after its date at 23:59, and a
                        // Daily row ends at 23:59 on its own date. Seconds keep whatever parseDate
                        // set.
                        val date = salesReportBreakdown.date
                        val reportType = queryData.reportType

                        time = DateUtils.parseDate(date)
                        when (reportType) {
                            ReportType.Daily -> { /* No additional adjustment needed for daily */ }
                            // The row's date is the first day of its week, which ends six days later.
                            ReportType.Weekly -> add(Calendar.DATE, 6)
                            ReportType.Month -> {
                                set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH)) // Adjust to the last day of the month
                            }
                        }
                        set(Calendar.HOUR_OF_DAY, getActualMaximum(Calendar.HOUR_OF_DAY)) // Last hour of the day
                        set(Calendar.MINUTE, getActualMaximum(Calendar.MINUTE)) // Last minute of the hour
                    } else {
                        time =
                            DateUtils.parseDate(salesReportBreakdown.endDate) // Use the provided end date
                    }
                }
                // Navigation carries both calendars together with the query's team data, which may
                // be null.
                showVelveLix(NavigateToSalesList(salesIntentCalendar, toCalendar, queryData.teamData))
            }
            is DownloadReport ->  {
                // Matches the chosen title to a format; any other string is ignored.
                when {
                    event.reportType == ReportFormats.PDF.title ->
                        downloadReport(ReportFormats.PDF)
                    event.reportType == ReportFormats.CSV.title ->
                        downloadReport(ReportFormats.CSV)
                    event.reportType == ReportFormats.EXCEL.title ->
                        downloadReport(ReportFormats.EXCEL)
                    else -> Unit
                }
            }
            // The four link rows lead to the tax, refund, item sales and category sales
            // destinations, and each is given the current queryData.
            SalesReportEvent.FirstAction -> {
                showVelveLix(ToOtherReports(R.id.tax_report, queryData))
            }
            SalesReportEvent.SecondAction -> {
                showVelveLix(ToOtherReports(R.id.refund_report, queryData))
            }
            SalesReportEvent.ThirdAction -> {
                showVelveLix(ToOtherReports(R.id.item_sales_report, queryData))
            }
            SalesReportEvent.FourthAction -> {
                showVelveLix(ToOtherReports(R.id.category_sales_report, queryData))
            }
        }
    }

    /**
     * Runs the download on the injected dispatcher without entering a loading state; the dropdown
     * row is disabled before the request is built.
     */
    fun downloadReport(format: ReportFormats) {
        triggerActionWithoutLoading(dispatcher) {
            setDropdownEnabled(uiRows, false)
            // Maps the report type to the interval word sent in the request: Daily to day, Weekly
            // to week, Month to month.
            val formattedReportType = when (queryData.reportType) {
                ReportType.Daily -> "day"
                ReportType.Weekly -> "week"
                ReportType.Month -> "month"
            }
            // The merchant id is substituted into the path template; for example, id 42 yields
            // merchant/42/reports/sales-summary/.
            val urlPath = "merchant/{{merchantId}}/reports/sales-summary/".replaceAllPairs(
                "{{merchantId}}" to merchantServices.getMerchantId()
            )
            // The dates come from the breakdown rather than from queryData, so a Daily report
            // sends the breakdown's own end date; the format is sent as the lowercase title.
            downloadReportUseCase(ReportsParam.DownloadReportParam(
                startDate = salesReportBreakdown.startDate,
                endDate = salesReportBreakdown.endDate,
                format = format.title.lowercase(),
                interval = formattedReportType,
                url = urlPath
            ),
                DispatcherProvider,
                // The downloaded file goes to the screen (HandleDownloadedFile), which shares it.
                f_2(26, this@SalesReportViewModel, format)
            )
        }
    }

    /**
     * Emits a fresh initial state that carries only the given navigation, so data, action and base
     * state return to their starting values.
     */
    fun showVelveLix(navigation: AppUtilsKt){
        emitClearingState(initialState().copy(navigation = navigation))
    }
}
