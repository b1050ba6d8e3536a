/*
 * Turns a report query into the rows of an item sales report and serves downloads of the same
 * report. An AddInfo event reads the query and the category filter from a bundle, stores them, and
 * requests the report. The result, good or bad, is mapped by a handler into a copy of the current
 * state, and a good result refills the observable row list. One of those rows is a format dropdown
 * that sends a DownloadReport event back into the same event handler. The download reuses the
 * stored query and categories, so AddInfo must run before either the report handler or a download.
 */
package com.solsavan.lopaymerchant.presentation.ui.reports.itemSales.viewModel

import android.os.Build
import android.os.Parcelable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.f
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.Failure
import com.solsavan.core.base.Success
import com.solsavan.core.base.UIRowOption.BoldEndSubtitle
import com.solsavan.core.base.UIRowOption.BoldSubtitle
import com.solsavan.core.base.UIRowOption.BoldTitle
import com.solsavan.core.base.UIRowOption.BottomPadding
import com.solsavan.core.base.UIRowOption.IsActionable
import com.solsavan.core.base.UIRowOption.NoDivider
import com.solsavan.core.base.UIRowOption.ShowEndSubtitle
import com.solsavan.core.base.UIRowOption.ShowImage
import com.solsavan.core.base.UIRowOption.ShowInfo
import com.solsavan.core.base.UIRowOption.ShowSubtitle
import com.solsavan.core.base.UIRowOption.UseSpecifiedBg
import com.solsavan.core.base.UIRowType.Between
import com.solsavan.core.base.UIRowType.Header
import com.solsavan.core.base.UIRowType.Last
import com.solsavan.core.base.UIRowType.Single
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.utils.extensions.addBullet
import com.solsavan.core.utils.extensions.joinWithDefaultSeparator
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setDropdownEnabled
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.solsavan.lopaymerchant.presentation.ui.collections.viewModel.CollectionBundleArgs
import com.sybevex.core.ui.composables.button.ButtonDropdownModel
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.PeriodItemData
import itemsales.HandleDownloadedFile
import java.io.File
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.params.ReportsParam
import com.domain.domain.model.common.asUIText
import com.domain.domain.model.reports.ItemSalesReportDomainModel
import com.domain.domain.model.reports.ReportQueryData
import com.domain.domain.useCase.DownloadReportUseCase
import com.domain.domain.useCase.GetItemReportUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.report.DateFormat2 as DateFormat
import app.report.DateUtils
import app.error.NoError
import app.event.Action
import itemsales.AddInfo
import itemsales.DownloadReport
import itemsales.ItemSalesAction
import itemsales.ItemSalesNavigation
import itemsales.ItemSalesRequest
import itemsales.ItemSalesState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import app.theme.ColorPalette
import com.sybevex.core.ui.composables.uiList.StandardItemData

/**
 * Gets the date formatter, merchant id source, localised texts, the two report use cases and the
 * coroutine dispatcher by injection, and keeps its screen state as ItemSalesState.
 */
@HiltViewModel
class ItemSalesViewModel @Inject constructor(
    private val dateTimeUtils: DateUtils,
    private val merchantServices: MerchantServices,
    private val localisationService: LocalisationService,
    private val getItemReportUseCase: GetItemReportUseCase,
    private val downloadReportUseCase: DownloadReportUseCase,
    private val dispatcher: CoroutineDispatcher
) : BaseViewModel<ItemSalesState, Action>() {

    /**
     * Set only by AddInfo. The row builder and the download read it, so touching it before AddInfo
     * throws UninitializedPropertyAccessException.
     */
    lateinit var queryData: ReportQueryData

    /** The categories of the shown report (AddInfo's), which its download asks for too. */
    private var itemCategories = ""

    /**
     * A state factory that sits outside any instance, so every reset or state update starts from
     * the same blank ItemSalesState.
     */
    companion object {
        /**
         * No action, no navigation and a default BaseState. Each state override and each result
         * handler copies from this value.
         */
        private fun createInitialState(): ItemSalesState {
            return ItemSalesState(
                action = ItemSalesAction.None,
                navigation = ItemSalesNavigation.None,
                baseState = BaseState()
            )
        }
    }

    /**
     * Returns a new blank state on every call, so no instance is shared.
     */
    override fun initialState(): ItemSalesState {
        return Companion.createInitialState()
    }

    /**
     * Only the base state differs from the blank one. It is moved to loading, and action and
     * navigation stay None.
     */
    override fun loadingState(): ItemSalesState {
        return Companion.createInitialState().copy(
            baseState = Companion.createInitialState().baseState.loading()
        )
    }

    /**
     * Keeps action and navigation at None and sets the base state to the three given values.
     */
    override fun idleState(): ItemSalesState {
        return Companion.createInitialState().copy(
            baseState = BaseState(NoError, false, true)
        )
    }

    /**
     * The list the screen draws from. Only handleItemReport fills it, clearing it first, and the
     * download path toggles the dropdown inside it.
     */
    val rows = mutableStateListOf<UiItem>()
    /**
     * True when the stored query has no team data. It picks the title of the period row and
     * whether member names are shown.
     */
    val periodOnly = mutableStateOf(false)

    /** The Java callers' name for [handleEvent]. */
    fun onEvent(event: Action) = handleEvent(event)

    /**
     * Sends each known event kind to its own path. Any other Action matches no branch and is
     * ignored.
     */
    fun handleEvent(event: Action) {
        when (event) {
            // Emits a blank state that carries only the Reset action. Rows and the stored query
            // are left as they are.
            ItemSalesRequest.Reset -> {
                emitClearingState(
                    Companion.createInitialState().copy(
                        action = ItemSalesAction.Reset
                    )
                )
            }

            is AddInfo -> {
                // A missing key gives an empty category filter, and that empty string is what the
                // report and the download requests send.
                val teamCategories = event.bundle.getString("selected_categories", "")
                // The report stays null when the bundle has no selected_report key.
                val report =
                    if (event.bundle.containsKey("selected_report")) {
                        // From API 33 the read goes through CollectionBundleArgs. Older versions
                        // use the deprecated untyped getParcelable with a safe cast.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            CollectionBundleArgs.getSelectedReport(event.bundle) as ReportQueryData?
                        } else {
                            // On older versions, a value of another Parcelable type becomes null
                            // through as? rather than throwing.
                            @Suppress("DEPRECATION")
                            event.bundle.getParcelable<Parcelable>("selected_report") as? ReportQueryData
                        }
                    } else {
                        null
                    }

                // A bundle without a readable ReportQueryData makes this throw a
                // NullPointerException, so the sender must always include it.
                queryData = report!!

                // Computed once per AddInfo from the same query. This lets handleItemReport treat
                // teamData as non-null whenever this is false.
                periodOnly.value = (queryData.teamData == null)

                // Stored so a later download sends the same category filter as the shown report.
                itemCategories = teamCategories!!
                // The request runs on the injected dispatcher while the state shows loading.
                triggerActionWithLoading(dispatcher) {
                    // Waits 500 ms before the request is built.
                    delay(500)

                    // Team ids are sent only when the query has team data; a query without team
                    // data passes null.
                    val param = ReportsParam.ItemSalesReport(
                        merchantId = merchantServices.getMerchantId(),
                        startDate = queryData.startDate,
                        endDate = queryData.endDate,
                        productCategoryIds = itemCategories,
                        teamIds = queryData.teamData?.teamIds
                    )

                    // The use case runs on the io dispatcher. Its result goes to handleItemReport
                    // on success or handleItemReportFailure on failure, and each returns the next
                    // state.
                    getItemReportUseCase(param, DispatcherProvider.io) { result ->
                        result.handleResult(::handleItemReport, ::handleItemReportFailure)
                    }
                }
            }

            is DownloadReport -> {
                // The chosen title is compared with each format's title in turn. A string that
                // matches none of them starts no download.
                if (event.reportType == ReportFormats.PDF.title)
                    // PDF is accepted here, although the dropdown built in handleItemReport offers
                    // only CSV and Excel.
                    downloadReport(ReportFormats.PDF)
                else if (event.reportType == ReportFormats.CSV.title)
                    downloadReport(ReportFormats.CSV)
                else if (event.reportType == ReportFormats.EXCEL.title)
                    downloadReport(ReportFormats.EXCEL)
            }
        }
    }

    /** A loaded item report: rebuilds the rows (kind 2 of ItemSalesCallbacks). */
    fun handleItemReport(response: Success<*>): ItemSalesState {
                                // A success whose data is not this model makes the cast throw
                                // ClassCastException.
                                val report = response.data as ItemSalesReportDomainModel

                                // Clearing first means a repeated AddInfo replaces the rows
                                // instead of adding to them.
                                rows.clear()

                                // With team data present, this pairs the member-name title with
                                // the members joined by the default separator. For example, two
                                // members give one line listing both names.
                                val others =
                                    if (periodOnly.value) null else localisationService.memberNameTitle to queryData.teamData!!.memberNames.joinWithDefaultSeparator()

                                // The fixed opening rows are the period or filter summary, with
                                // locally formatted start and end dates, and the gross sales
                                // header.
                                rows.addAll(
                                    listOf(
                                        PeriodItemData(
                                            uiRowType = Single,
                                            itemTitle = if (periodOnly.value) localisationService.reportPeriodTitle else localisationService.filtersTitle,
                                            itemDateTitle = localisationService.reportDateTitle,
                                            startDateTitle = localisationService.reportStartDateTitle,
                                            endDateTitle = localisationService.reportEndDateTitle,
                                            onlyDateTitle = localisationService.reportOnlyDateTitle,
                                            startDate = dateTimeUtils.formatWithLocalOffset(queryData.startDate, DateFormat),
                                            endDate = dateTimeUtils.formatWithLocalOffset(queryData.endDate, DateFormat),
                                            otherInfo = others
                                        ),
                                        HeaderItemModel(
                                            uiRowType = Header,
                                            itemTitle = localisationService.itemReportGrossTitle,
                                            imageVector = Icons.Outlined.Info,
                                        )
                                    )
                                )

                                // Item rows show a bold subtitle and an end amount. Variant rows
                                // show an end amount plus an info text.
                                val itemOptions = listOf(ShowEndSubtitle, ShowSubtitle, BoldSubtitle)
                                // Variant rows are set off visually by a bullet before the name,
                                // 0.7 alpha and no bold options.
                                val variantOptions = listOf(ShowEndSubtitle, ShowInfo)

                                // Each item adds one row, then one row per variant right after it.
                                // For example, an item with 3 variants and an item with none add 2
                                // + 3 = 5 rows between the header and the closing rows.
                                report.saleItemSummaries.forEach { item ->

                                    rows.add(
                                        StandardItemData(
                                            itemTitle = item.name,
                                            itemSubtitle = "x${item.quantity} sold",
                                            subtitleColor = ColorPalette.darkErrorContainer,
                                            subtitleEnd = item.total.asUIText(),
                                            uiRowType = Between,
                                            uiRowOptions = itemOptions
                                        )
                                    )


                                    // Variant quantities are shown in brackets, so a quantity of 2
                                    // gives "(x2)". Item rows use the "x3 sold" form instead.
                                    item.variants.forEach { variant ->
                                        rows.add(
                                            StandardItemData(
                                                itemTitle = variant.name.addBullet(),
                                                itemInfo = "(x${variant.quantity})",
                                                subtitleAlpha = 0.7f,
                                                ctaIconAlpha = 0.7f,
                                                subtitleEnd = variant.total.asUIText(),
                                                uiRowType = Between,
                                                uiRowOptions = variantOptions
                                            )
                                        )
                                    }
                                }

                                // The closing rows are the report total, the CSV/Excel download
                                // dropdown, a header, and a share row. Two items with 3 variants
                                // between them give 2 + 2 + 3 + 4 = 11 rows in all.
                                rows.addAll(
                                    listOf(
                                        StandardItemData(
                                            itemTitle = localisationService.refundAmountTitle,
                                            subtitleEnd = report.total.asUIText(),
                                            uiRowType = Between,
                                            uiRowOptions = listOf(
                                                ShowEndSubtitle,
                                                BoldEndSubtitle,
                                                BoldTitle,
                                                NoDivider
                                            )
                                        ),
                                        ButtonDropdownModel(
                                            type = Last,
                                            title = localisationService.refundDownloadTitle,
                                            option = listOf(
                                                ReportFormats.CSV.title to org.slf4j.helpers.g_2.o(),
                                                ReportFormats.EXCEL.title to org.slf4j.helpers.g_2.o()
                                            ),
                                            onItemClicked = {
                                                handleEvent(DownloadReport(it as String))
                                            }
                                        ),
                                        HeaderItemModel(
                                            uiRowType = Header,
                                            itemTitle = localisationService.reportIdeaTitle
                                        ),
                                        StandardItemData(
                                            itemTitle = localisationService.reportIdeaBody,
                                            uiRowType = Single,
                                            uiRowOptions = listOf(
                                                ShowImage,
                                                IsActionable,
                                                BottomPadding,
                                                UseSpecifiedBg
                                            ),
                                            imageVector = CardAction.shareLarge,
                                            imageVectorTint = Color.f,
                                            onClick = {
                                                // Tapping the share row only sets the OpenSupport
                                                // action. Handling the action is left to whatever
                                                // observes the state.
                                                emitState(currentState.copy(action = ItemSalesAction.OpenSupport))
                                            }
                                        )
                                    )
                                )

                                // The rows have been rebuilt by this point. Only the base state
                                // changes to idle, and the current action and navigation are kept.
                                return currentState.copy(baseState = Companion.createInitialState().baseState.idle())
    }

    /** A failed item report (kind 3 of ItemSalesCallbacks). */
    fun handleItemReportFailure(response: Failure<*>): ItemSalesState =
                                currentState.copy(baseState = Companion.createInitialState().baseState.failure(response.error))

    /**
     * Called only from the DownloadReport branch, after the chosen title has been matched to a
     * format.
     */
    private fun downloadReport(format: ReportFormats) {
        // Unlike the report request, this runs without switching the state to loading.
        triggerActionWithoutLoading(dispatcher) {
            // The dropdown shows busy while the request runs; either result ends that.
            rows.setDropdownEnabled(true)

            // The merchant id is put into the path template. An id of 42 gives
            // merchant/42/reports/sales-summary/items, and the format is sent as the lowercased
            // title.
            val param = ReportsParam.DownloadReportParam(
                url = "merchant/{{merchantId}}/reports/sales-summary/items".replaceAllPairs(
                    "{{merchantId}}" to merchantServices.getMerchantId()
                ),
                startDate = queryData.startDate,
                endDate = queryData.endDate,
                teamIds = queryData.teamData?.teamIds,
                format = format.title.lowercase(),
                productCategoryIds = itemCategories
            )

            // On success the file and its format are carried in the HandleDownloadedFile action. The base state
            // is left unchanged, so no success flag is set here.
            downloadReportUseCase(param, DispatcherProvider.io) { result ->
                result.handleResult(
                    {
                        // Re-enabled here and in handleDownloadFailure, so the dropdown does not
                        // stay busy after either result.
                        rows.setDropdownEnabled(false)
                        // The downloaded data must be a File, or the cast throws
                        // ClassCastException.
                        currentState.copy(action = HandleDownloadedFile(format, it.data as File))
                    },
                    ::handleDownloadFailure
                )
            }
        }
    }

    /** A failed download (kind 1 of ItemSalesCallbacks). */
    fun handleDownloadFailure(response: Failure<*>): ItemSalesState {
                        // Mirrors the success path: the dropdown is re-enabled before the failure
                        // state is returned.
                        rows.setDropdownEnabled(false)

                        // The error goes into the base state while the rows, action and navigation
                        // are left as they were.
                        return currentState.copy(baseState = Companion.createInitialState().baseState.failure(response.error))
    }
}
