/*
 * Holds the state behind the rewards activity screen: a paged list of activity rows, a filter
 * header with a date range row and a download dropdown, and the one-shot effects the screen reacts
 * to. Pages come from a Pager whose source is built from the current filterParams, and
 * RewardsActivityItemMapper turns each item into a row. onEvent either emits a fresh state
 * carrying navigation, a picker, a message or an error, or it changes filterParams, the range row
 * and the isDownloading flag. Downloads call the download use case with the chosen range and
 * report format, and a missing range first asks the screen to supply one.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.activity.viewModel

import com.domain.data.remote.paginated.RewardsActivitiesPagingRDS
import com.domain.domain.model.referrals.RewardActivityItemDomainModel
import com.solsavan.lopaymerchant.presentation.ui.fees.breakdown.viewModel.ViewModelEventCollector
import app.ui.action.BaseScreenState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Download
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.solsavan.core.enums.ReportFormats
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.domain.data.local.LocalisationService
import com.domain.data.params.RewardsParams
import com.domain.domain.useCase.DownloadRewardActivitiesUseCase
import com.domain.network.api.RewardsApi
import com.sybevex.core.ui.composables.filter.FilterComposableModel
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.report.DateUtils
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import app.error.NoError
import java.util.Calendar
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.map
import rewards.ActivityEffect
import rewards.ClearedFilterState
import rewards.DateRangeFilter
import rewards.DateRangePickerEffect
import rewards.ErrorEffect
import rewards.MessageEffect
import rewards.MissingDateRangeEffect
import rewards.NavigateCards
import rewards.NavigateTransaction
import rewards.NavigateBackEffect
import rewards.NoEffect
import rewards.NoMessage
import rewards.OpenAuthorizationDetails
import rewards.OpenDateRangeEvent
import rewards.OpenPaymentDetails
import rewards.RefreshEvent
import rewards.RewardsActivityCloseEvent
import rewards.ShowErrorEvent
import rewards.ShowMessageEvent
import app.theme.ColorPalette

@HiltViewModel
class RewardsActivityViewModel @Inject constructor(
    val api: RewardsApi,
    val dateTimeUtils: DateUtils,
    val merchantServices: MerchantServices,
    val localisationService: LocalisationService,
    val downloadRewardActivitiesUseCase: DownloadRewardActivitiesUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<ActivityEffect, BaseScreenState>() {

    /**
     * This is lowercased into the reportType of every download request. init also reads its title
     * once as the first dropdown option's title and tag.
     */
    var reportFormat: ReportFormats = ReportFormats.CSV
    val rewardRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.ShowSubtitle, UIRowOption.ShowEndSubtitle)
    val paymentRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.IsActionable, UIRowOption.ShowSubtitle, UIRowOption.ShowEndSubtitle)
    /**
     * Together with endOffset, this holds the chosen range as Calendars, and both start at the
     * current time. They seed the picker and missing-range effects and the range row text, and
     * only a DateRangeFilter event replaces them.
     */
    var startOffset = Calendar.getInstance()
    var endOffset = Calendar.getInstance()
    /**
     * The paging source reads this query. It starts with only the merchant id, so its dates stay
     * blank until a range is chosen, and a blank startDate is what marks the list as unfiltered
     * throughout this class.
     */
    var filterParams = RewardsParams.GetRewardsActivitiesList(merchantServices.getMerchantId())
    /**
     * A snapshot list, so replacing an element is seen by the composables that read it.
     */
    val filters = SnapshotStateList<UiItem>()
    /** Whether a date range narrows the list (its empty state then speaks of the filter). */
    val isFiltered: Boolean get() = filterParams.startDate.isNotBlank()

    var hasDateFilter = false
    /**
     * This is set to true whenever a range is set or cleared and is exposed as shouldRefresh.
     * Nothing in this class sets it back to false.
     */
    val isDownloading = mutableStateOf(false)


    /**
     * The text comes from the startOffset and endOffset Calendars, not from the date strings, and
     * filterParams decides only whether a range is shown at all.
     */
    fun buildDateFilterText(): String {
        return if (filterParams.startDate.isNotBlank()) {
            val startDate = startOffset
            val endDate = endOffset
            dateTimeUtils.formatDateRange(startDate, endDate)
        } else {
            localisationService.noRangeFilterApplied
        }
    }

    /**
     * Builds the filter rows once: a header, the range row and the download dropdown. Initialisers
     * run in declaration order, so filterParams and reportFormat are already set here, while
     * activitiesFlow below is not yet built.
     */
    init {
        filters.clear()
        filters.addAll(
            listOf(
                HeaderItemModel(uiRowType = UIRowType.Header, itemTitle = "Filters"),
                FilterComposableModel(
                    listOf(UIRowOption.ShowImage),
                    UIRowType.Single,
                    itemTitle = buildDateFilterText(),
                    itemTag = "RangeFilter",
                    isFilterApplied = filterParams.startDate.isNotBlank(),
                    editTitle = localisationService.editFilter,
                    selectTitle = localisationService.selectFilter,
                    onClick = {
                        onEvent(OpenDateRangeEvent)
                    }
                ),
                DropdownItemData(
                    itemTitle = "Download",
                    options = listOf(
                        DropdownOptionsItem(
                            optionTitle = reportFormat.title,
                            optionTag = reportFormat.title,
                            imageVector = Icons.Outlined.Download
                        ),
                        DropdownOptionsItem(
                            optionTitle = ReportFormats.EXCEL.title,
                            optionTag = ReportFormats.EXCEL.title,
                            imageVector = Icons.Outlined.Download
                        )
                    ),
                    parentData = StandardItemData(
                        itemTitle = localisationService.allActivityDownloadStatement,
                        uiRowType = UIRowType.Single,
                        uiRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.IsActionable),
                        ctaIconColor = ColorPalette.tertiaryContainer,
                        ctaVector = Icons.Outlined.Download
                    ),
                    onOptionSelected = { item ->
                        RewardsResultHandler(this@RewardsActivityViewModel, 0)(item)
                    }
                )
            )
        )
    }

    /**
     * The factory reads filterParams each time it creates a source, so a changed range reaches the
     * list only once a new source is created. cachedIn keeps loaded pages for the view model's
     * lifetime. Pages hold 20 items, and every item is cast to RewardActivityItemDomainModel, so
     * any other type throws ClassCastException.
     */
    val activitiesFlow: Flow<PagingData<StandardItemData>> = Pager(
        config = PagingConfig(pageSize = 20),
        pagingSourceFactory = { RewardsActivitiesPagingRDS(api, filterParams) }
    ).flow.map { pagingData ->
        pagingData.map { item ->
            RewardsActivityItemMapper(this).map(item as RewardActivityItemDomainModel)
        }
    }.cachedIn(viewModelScope)

    /** The sheet's and list renderer's names: the paged rows, the filter rows, and the reload flag a new range raises. */
    val activities get() = activitiesFlow
    val items get() = filters
    val shouldRefresh get() = isDownloading

    /**
     * The row is replaced with a copy rather than changed in place, which lets the snapshot list
     * notify observers. With no row titled "RangeFilter", indexOfFirst gives -1 and the list is
     * left as is. A match that is not a FilterComposableModel would fail the cast.
     */
    fun updateRangeFilter(isFilterApplied: Boolean) {
        val rangeFilterIndex = filters.indexOfFirst {
            it.title == "RangeFilter"
        }
        if (rangeFilterIndex > -1)
            filters[rangeFilterIndex] = (filters[rangeFilterIndex] as FilterComposableModel)
                .copy(itemTitle = buildDateFilterText(), isFilterApplied = isFilterApplied)
    }
    override fun initialState(): ActivityEffect = defaultState()
    /**
     * Each lifecycle state is built from defaultState, so any effect, message or navigation is
     * reset whenever one of these is used.
     */
    override fun loadingState(): ActivityEffect = defaultState().copy(baseState = defaultState().baseState.loading())
    override fun idleState(): ActivityEffect = defaultState().copy(baseState = BaseState(NoError, false, true))

    /** The date filter result listener's name for [onEvent]. */
    fun onBeforeStateChange(event: BaseScreenState) = onEvent(event)

    /**
     * Each one-shot outcome is emitted on a fresh default state, so no earlier effect, message or
     * navigation rides along with it. An event type not handled here throws
     * NoWhenBranchMatchedException.
     */
    fun onEvent(event: BaseScreenState) {
        when (event) {
            RewardsActivityCloseEvent -> {
                emitClearingState(defaultState().copy(effect = NavigateBackEffect))
            }

            ClearedFilterState -> {
                hasDateFilter = false
                // Blanking both dates makes isFiltered false and the range row show the no-range
                // text, and the next paging source is unfiltered. startOffset and endOffset keep
                // their last values, so the picker reopens on them.
                filterParams = filterParams.copy(startDate = "", endDate = "")
                updateRangeFilter(isFilterApplied = false)
                isDownloading.value = true
            }

            RefreshEvent -> {
                // A report needs both dates. If either is empty, the screen is asked for a range
                // starting from the current Calendars instead, and no request is sent.
                if (filterParams.startDate.isEmpty() || filterParams.endDate.isEmpty()) {
                    emitClearingState(defaultState().copy(effect = MissingDateRangeEffect(startOffset, endOffset)))
                } else {
                    // This runs on the injected dispatcher without a loading state and sends the
                    // same dates the list uses.
                    triggerActionWithoutLoading(dispatcher) {
                        downloadRewardActivitiesUseCase.invoke(
                            request = RewardsParams.GetRewardsActivityReport(
                                endDate = filterParams.endDate,
                                startDate = filterParams.startDate,
                                reportType = reportFormat.title.lowercase(), merchantId = merchantServices.getMerchantId()
                            ),
                            options = DispatcherProvider.io,
                            collector = ViewModelEventCollector(this@RewardsActivityViewModel, 26)
                        )
                    }
                }
            }

            OpenDateRangeEvent -> {
                emitClearingState(defaultState().copy(effect = DateRangePickerEffect(startOffset, endOffset)))
            }

            is ShowMessageEvent -> {
                emitClearingState(defaultState().copy(message = MessageEffect(title = event.title, message = event.message)))
            }

            is ShowErrorEvent -> {
                emitClearingState(defaultState().copy(message = ErrorEffect(event.message)))
            }

            is DateRangeFilter -> {
                startOffset = event.start
                endOffset = event.end
                // The trailing 'Z' is a quoted literal in the pattern, so it is written as is
                // rather than taken from the Calendar's time zone.
                filterParams = filterParams.copy(
                    startDate = dateTimeUtils.formatWithPattern(
                        requiredFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        date = startOffset.time
                    ),
                    endDate = dateTimeUtils.formatWithPattern(
                        requiredFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        date = endOffset.time
                    )
                )
                hasDateFilter = true
                updateRangeFilter(true)
                isDownloading.value = true
                // This sends the same report request as RefreshEvent straight away, without
                // RefreshEvent's check for empty dates.
                if (event.shouldDownload) {
                    triggerActionWithoutLoading(dispatcher) {
                        downloadRewardActivitiesUseCase.invoke(
                            request = RewardsParams.GetRewardsActivityReport(
                                endDate = filterParams.endDate,
                                startDate = filterParams.startDate,
                                reportType = reportFormat.title.lowercase(), merchantId = merchantServices.getMerchantId()
                            ),
                            options = DispatcherProvider.io,
                            collector = ViewModelEventCollector(this@RewardsActivityViewModel, 26)
                        )
                    }
                }
            }

            is OpenPaymentDetails -> emitClearingState(defaultState().copy(navigation = NavigateTransaction(event.paymentId, event.title)))

            is OpenAuthorizationDetails -> emitClearingState(defaultState().copy(navigation = NavigateCards(event.authorizationId)))

            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * This state has no effect, no message and a default BaseState, and every emitted and
     * lifecycle state starts from it.
     */
    fun defaultState() = ActivityEffect(effect = NoEffect, message = NoMessage, baseState = BaseState())
}
