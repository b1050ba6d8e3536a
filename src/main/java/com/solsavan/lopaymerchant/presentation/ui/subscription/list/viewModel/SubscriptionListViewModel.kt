/*
 * Backs a screen that lists subscription plans. It keeps two filter rows in `items`, pages plans
 * from the API through a Pager and maps each plan to a list row. UI events go through onEvent.
 * Filter events rewrite `query`, rebuild the status options, retitle the matching filter row and
 * set isLoading. The Pager factory reads `query` each time it builds a paging source, so a changed
 * query applies to sources built after the change. startCalendar and endCalendar are shared by the
 * date picker state, the range row title and the query dates.
 */
package com.solsavan.lopaymerchant.presentation.ui.subscription.list.viewModel

import app.velvelix.base.CollectionAction
import app.report.DateUtils
import app.theme.ColorPalette
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import app.error.NoError
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.SubscriptionStatus
import com.solsavan.core.enums.teams.MemberPermissions
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.SocketService
import com.domain.data.local.LocalisationService
import com.domain.data.params.SubscriptionParams
import com.domain.domain.model.common.asUIText
import com.domain.mapper.subscriptions.isDeactivated
import com.domain.domain.model.subscriptions.SubscriptionPlanDomainModel
import com.domain.network.api.SubscriptionsApi
import com.domain.data.remote.paginated.SubscriptionPagingRDS
import com.sybevex.core.ui.composables.filter.FilterComposableModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.extensions.insertDateSeparators
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import theme.DarkTheme.INSTANCE as DarkTheme
import theme.DateFilterEvent
import theme.DateRangeSelectedEvent
import theme.LightTheme.INSTANCE as LightTheme
import theme.PrimaryStyle
import theme.SelectedItemEvent
import theme.StatusFilterEvent
import theme.SubscriptionClickEvent
import theme.SubscriptionListState
import theme.SubscriptionRefreshEvent
import java.util.Calendar
import javax.inject.Inject

/**
 * Injected by Hilt; `api` is a public field as well as the paging source's data source, and
 * teamsService is read once to decide canManageSubscriptions.
 */
@HiltViewModel
class SubscriptionListViewModel @Inject constructor(teamsService: MemberPermissionsService,@JvmField val api: SubscriptionsApi,
                                                    merchantServices: MerchantServices,
                                                    private val socketService: SocketService,
                                                    private val dateTimeUtils: DateUtils,
                                                    private val localisationService: LocalisationService, dispatcher: CoroutineDispatcher) :
    BaseViewModel<SubscriptionListState, CollectionAction>() {
    /**
     * Filter rows shown above the list: the date range row first, then the status dropdown; later
     * updates find each row by its title string.
     */
    val items = mutableStateListOf<UiItem>()
    /**
     * True if the member holds the PaymentSubscriptions permission or is the owner; it is computed
     * once at construction and not re-read afterwards.
     */
    val canManageSubscriptions = mutableStateOf(teamsService.permissions.contains(MemberPermissions.PaymentSubscriptions ) || teamsService.isOwner())
    /** Whether the create button sits under the list, as the list's constraint block reads it. */
    val isHeaderVisible get() = canManageSubscriptions
    /**
     * Set true by refresh and filter events; no code here sets it back to false.
     */
    val isLoading = mutableStateOf(false)
    /**
     * Both calendars start at the current time and are overwritten with the range from
     * DateRangeSelectedEvent; the same objects go into DateFilterEvent, so the picker opens on the
     * last chosen range.
     */
    private val startCalendar =  Calendar.getInstance()
    private val endCalendar =  Calendar.getInstance()
    /**
     * Options offered by the status dropdown, starting with both statuses and no clear option;
     * StatusFilterEvent rebuilds the list in place.
     */
    val statusFilters = mutableStateListOf(
        DropdownOptionsItem(localisationService.subsStatusActive, SubscriptionStatus.Active.status),
        DropdownOptionsItem(localisationService.subsStatusDeactivated, SubscriptionStatus.Deactivated.status))
    /**
     * Row options shared by every plan row built in subscriptionList.
     */
    private val standardItemRowOptions = listOf(UIRowOption.ShowImage, UIRowOption.RoundImage, UIRowOption.IsActionable, UIRowOption.ShowSubtitle, UIRowOption.UseSpecifiedBg, UIRowOption.ShowEndSubtitle)

    /**
     * Starts with only the merchant id; filters are applied by copying it with a new filter,
     * startDate or endDate, and a blank startDate means no date range is applied.
     */
    @JvmField var query: SubscriptionParams.GetSubscriptions =
        SubscriptionParams.GetSubscriptions(merchantServices.merchantId)
    /** The query under the name the empty list row reads its filters by. */
    val filterParams get() = query

    /**
     * Pages of 20 plans; the map casts each item to SubscriptionPlanDomainModel, so any other item
     * type throws ClassCastException, and cachedIn keeps the mapped pages in viewModelScope so
     * that new collectors reuse them.
     */
    val subscriptionList =
        Pager(PagingConfig(pageSize = "20".toInt())) {
            SubscriptionPagingRDS(
                api,
                query,
            )
        }.flow.map { pagingData ->
            // Convert SubscriptionPlanDomainModel -> UiItem
            pagingData.map<Any, UiItem> { item ->
                val subscription = item as SubscriptionPlanDomainModel
                // Deactivated plans get the deactivated title and a tertiary tint; active plans
                // get a count-based subtitle, for example 3 active subscriptions gives
                // activeSubsMultiple with {{number}} replaced by "3".
                var subTitle = ""
                // Stays null for active plans, leaving the subtitle colour to the row's default.
                var tint: Color? = null
                if(subscription.isDeactivated()){
                    subTitle = localisationService.linkDeactivatedTitle
                    tint = ColorPalette.darkTertiary
                }else {
                    subTitle = when (subscription.summary.numberOfActiveSubscriptions) {
                        0 -> localisationService.activeSubsNone
                        1 -> localisationService.activeSubsSingle
                        else -> localisationService.activeSubsMultiple.replaceAllPairs(Pair("{{number}}", subscription.summary.numberOfActiveSubscriptions.toString()))
                    }
                }

                // Rows use the plan reference as title, the amount as info and the creation date
                // as end subtitle; clicking a row sends SubscriptionClickEvent back through
                // onEvent.
                StandardItemData(
                    itemTitle = subscription.reference,
                    uiRowOptions = standardItemRowOptions,
                    uiRowType = UIRowType.None,
                    itemSubtitle = subTitle,
                    subtitleEnd = dateTimeUtils.reformatDate(subscription.createdAt, "d MMM yyyy", false),
                    itemInfo = subscription.amount.asUIText(),
                    drawableId = R.drawable.ic_plan,
                    onClick= {
                        onEvent(SubscriptionClickEvent(subscription))
                             },
                    backgroundColor = ColorPalette.lightErrorContainer,
                    subtitleColor = tint
                )
            }.insertDateSeparators()
        }.cachedIn(viewModelScope)

    /**
     * The range row shows a formatted range only if query already has a start date, otherwise the
     * no-filter text; the status row starts with no filter applied.
     */
    init {
        items.clear()
        items += FilterComposableModel(
            uiRowOptions = listOf(UIRowOption.ShowImage),
            onClick = {
                onEvent(SubscriptionRefreshEvent.OpenDateFilter)
            },
            uiRowType = UIRowType.First,
            itemTitle = if(query.startDate.isNotBlank())  dateTimeUtils.formatDateRange(startCalendar, endCalendar) else localisationService.noRangeFilterApplied,
            selectTitle = localisationService.selectFilter,
            itemTag = "RangeFilter",
            isFilterApplied = query.startDate.isNotBlank(),
            editTitle = localisationService.editFilter

        )
        // Status dropdown
        items += DropdownItemData(
            options = statusFilters,
            onOptionSelected = {
                onEvent(StatusFilterEvent(it))
            },
            itemTag = "TypeFilter",
            parentData = FilterComposableModel(
                uiRowOptions = listOf(UIRowOption.ShowImage),
                uiRowType = UIRowType.Last,
                itemTitle = localisationService.noTypeFilterApplied,
                selectTitle = localisationService.selectFilter,
                isFilterApplied = false,
                editTitle = localisationService.editFilter,
                onClick = {}
            )
        )
        // Collects socket events for as long as the scope launched by triggerActionWithoutLoading
        // runs, handing each one to SubscriptionEventCollector with this view model.
        triggerActionWithoutLoading(dispatcher){
            socketService.sharedEventFlow.collect(SubscriptionEventCollector(this@SubscriptionListViewModel))
        }
    }

    override fun initialState() = createInitialState()

    /**
     * Initial state whose BaseState is switched to loading; createInitialState is called twice,
     * and each call builds a fresh state.
     */
    override fun loadingState() = createInitialState().copy(state = createInitialState().state.loading())

    override fun idleState() = createInitialState().copy(state = BaseState(NoError, false, true))

    /** The name the dropdown result handler sends events by. */
    fun handleEvent(event: CollectionAction) = onEvent(event)

    /**
     * Events that match no branch leave the state and query unchanged.
     */
    fun onEvent(event: CollectionAction) {
        when (event) {
            // The bare object matches by equality and only sets the loading flag.
            SubscriptionRefreshEvent -> setLoading(true)

            SubscriptionRefreshEvent.ShowDarkTheme -> emitState(
                currentState.copy(
                    themeState = DarkTheme,
                    style = PrimaryStyle.SECONDARY
                )
            )

            // Emits the picker request as themeState, carrying the shared calendars so the picker
            // can seed its range from them.
            SubscriptionRefreshEvent.OpenDateFilter ->{
                emitState(currentState.copy(themeState = DateFilterEvent(startCalendar, endCalendar), style = PrimaryStyle.SECONDARY))
            }

            is StatusFilterEvent -> {
                    // The chosen option's tag becomes the filter; the clear option has a blank
                    // tag, so choosing it removes the status filter.
                    query = query.copy(filter = event.option.optionTag)
                    statusFilters.clear()
                    val clearFilterItem = DropdownOptionsItem(localisationService.clearAppliedLinkFilter, "", optionTint = ColorPalette.darkTertiary)
                    // The clear option is only offered while a status filter is applied
                    when (query.filter) {
                        SubscriptionStatus.Active.status -> statusFilters.addAll(listOf(DropdownOptionsItem(localisationService.subsStatusDeactivated, SubscriptionStatus.Deactivated.status), clearFilterItem))
                        SubscriptionStatus.Deactivated.status -> statusFilters.addAll(listOf(DropdownOptionsItem(localisationService.subsStatusActive, SubscriptionStatus.Active.status), clearFilterItem))
                        else -> {
                            statusFilters.addAll(listOf(
                                DropdownOptionsItem(localisationService.subsStatusActive, SubscriptionStatus.Active.status),
                                DropdownOptionsItem(localisationService.subsStatusDeactivated, SubscriptionStatus.Deactivated.status)))
                        }
                    }

                    // Update the existing dropdown in `items`
                    val index = items.indexOfFirst { it.title == "TypeFilter" }
                    // If no row matches the title, the options still change but no row title is
                    // updated.
                    if (index > -1) {
                        val oldDropdown = items[index] as DropdownItemData
                        val oldParent = oldDropdown.parentData as FilterComposableModel
                        // The row is replaced with a copy rather than mutated, so the state list
                        // records the change; the title is the chosen option, or the no-status
                        // text when cleared.
                        items[index] = oldDropdown.copy(
                            parentData = oldParent.copy(
                                itemTitle = if (event.option.optionTag.isNotBlank()) event.option.optionTitle else localisationService.noStatusFilterApplied,
                                isFilterApplied = event.option.optionTag.isNotBlank()
                            )
                        )
                    }
                setLoading(true)
            }

            is DateRangeSelectedEvent -> {
                // Only the times are copied, so the event's Calendar objects are not kept by this
                // view model.
                startCalendar.time = event.start.time
                endCalendar.time = event.end.time
                // Reads the calendars just set, so it must run after the two assignments above.
                updateRangeFilter(true)
                query = query.copy(
                    startDate = dateTimeUtils.formatIsoDateOrNow(startCalendar.time),
                    endDate = dateTimeUtils.formatIsoDateOrNow(endCalendar.time)
                )
                setLoading(true)
            }

            SubscriptionRefreshEvent.ClearDateRange -> {
                // With no range applied, clearing returns early: no row change, no query change
                // and no loading.
                if (query.startDate.isBlank()) return
                updateRangeFilter(false)
                query = query.copy(startDate = "", endDate = "")
                setLoading(true)
            }
            is SubscriptionClickEvent -> {
                // Emits a fresh initial state whose style carries the clicked plan, through the
                // clearing emit.
                emitClearingState(createInitialState().copy(style = SelectedItemEvent(event.plan)))
            }
        }
    }


    /**
     * Retitles the range row: a formatted range from the shared calendars when applied, or the
     * no-filter text; if no row has this title, it does nothing.
     */
    fun updateRangeFilter(isApplied: Boolean) {
        val idx = items.indexOfFirst { it.title == "RangeFilter" }
        if (idx > -1) {
            val o = items[idx] as FilterComposableModel
                items[idx] = o.copy(
                itemTitle = if(isApplied) dateTimeUtils.formatDateRange(startCalendar, endCalendar) else localisationService.noRangeFilterApplied,
                isFilterApplied = isApplied
            )
        }
    }

    fun setLoading(value: Boolean) { isLoading.value = value }

    companion object {
        /**
         * Light theme, secondary style and a default BaseState; every call returns a new object,
         * so callers may copy it freely.
         */
        fun createInitialState(): SubscriptionListState {
            return SubscriptionListState(
                themeState = LightTheme,
                style = PrimaryStyle.SECONDARY,
                state = BaseState()
            )
        }
    }
}
