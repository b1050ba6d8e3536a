/*
 * Backs the payment links list screen. A pager loads links page by page with the current request
 * parameters and maps each one into a row, while a separate observable list holds the date, type
 * and status filter rows shown above the list. UI events go through handleEvent, which rewrites
 * requestParams, rebuilds or patches filter rows, and dispatches a Refresh action or a navigation
 * state. Type and status filters depend on each other: choosing a type resets the status, and the
 * status options offered depend on both. Deleting takes two steps: the chosen link's id is kept
 * until the confirm event runs the delete use case.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.list.viewModel

import app.analytics.events.OpenedFromEvent
import app.analytics.events.CreatePaymentLink
import app.analytics.events.PaymentLinkResent
import app.analytics.events.TransactionDetail
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import app.ui.action.BaseScreenState
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.enums.LinkStatus
import com.solsavan.core.enums.LinkType
import com.solsavan.core.enums.teams.MemberPermissions
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.SocketService
import com.solsavan.lopaymerchant.services.TeamsService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.domain.data.local.LocalisationService
import com.domain.data.params.RequestsParam
import com.domain.domain.model.common.asUIText
import com.domain.domain.useCase.DeletePaymentLinkUseCase
import com.domain.network.api.LinksApi
import com.domain.data.remote.paginated.PaymentLinksPagingRDS
import com.domain.domain.model.requests.PaymentLinkDomainModel
import app.links.action.AddFilter
import app.links.action.LinkItemClicked
import app.links.action.LinkOptionSelected
import app.links.action.ShareLink
import app.links.action.ShowCreateLink
import app.links.action.ShowFilter
import app.links.action.StatusFilterClicked
import app.links.action.ToOneTimeLinkDetail
import app.links.action.ToOtherLinkDetail
import app.links.action.TypeFilterClicked
import com.sybevex.core.ui.composables.filter.FilterComposableModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import app.error.NoError
import events.LinksListEvent
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.map
import links.LinksListAction
import links.LinksListNav
import app.links.action.LinksListState
import app.theme.ColorPalette
import app.report.DateUtils

@HiltViewModel
class LinksListViewModel @Inject constructor(
    val api: LinksApi,
    teamsService: TeamsService,
    internal val dateTimeUtils: DateUtils,
    private val socketService: SocketService,
    val analyticsService: AnalyticsService,
    private val merchantServices: MerchantServices,
    internal val localisationService: LocalisationService,
    private val deletePaymentLinkUseCase: DeletePaymentLinkUseCase,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<LinksListState, LinksListEvent>() {

    /**
     * Both ends start at the current time and are overwritten by each AddFilter event. They are
     * handed to the filter dialog and used to format the title of the applied range.
     */
    private val rangeStart = Calendar.getInstance()
    private val rangeEnd = Calendar.getInstance()

    /**
     * Observable rows for the filter header, in this order: date range, type, and a status row
     * only when status options exist.
     */
    val filters = mutableStateListOf<UiItem>()
    /** The filter rows under the name the list content reads them by. */
    val items get() = filters

    /**
     * Computed once at construction. It is true when the member holds the Links permission or is
     * the owner.
     */
    val isOwner = mutableStateOf(
        teamsService.permissions.contains(MemberPermissions.Links) || teamsService.isOwner()
    )

    /**
     * Options for the status and type dropdowns, refilled by buildStatusOptions and buildFilters.
     */
    private val statusFilters = mutableStateListOf<DropdownOptionsItem>()
    private val typeFilters = mutableStateListOf<DropdownOptionsItem>()
    /**
     * Id of the link whose delete option was picked last. It is read when the delete is confirmed
     * and stays empty until a Delete option is chosen.
     */
    private var selectedLinkId = ""

    /**
     * Filters sent with each page request. A blank status or blank dates mean that filter is not
     * applied.
     */
    var requestParams = RequestsParam.GetRequests(
        merchantId = merchantServices.getMerchantId(),
        requestStatus = ""
    )

    /** The filters the list is requested with, and its strings, as the empty list row reads them. */
    val filter get() = requestParams
    val localisation get() = localisationService

    /**
     * Options applied to every link row built by toRow.
     */
    internal val rowOptions = listOf(
        UIRowOption.ShowImage, UIRowOption.RoundImage, UIRowOption.IsActionable,
        UIRowOption.ShowSubtitle, UIRowOption.ShowEndSubtitle
    )

    /**
     * The paging source factory reads requestParams each time the pager creates a source, so a
     * source built after the filters change uses the new values. Pages hold 20 links and are
     * cached in the view model scope, so new collectors reuse pages already loaded.
     */
    val linksList = Pager(PagingConfig(pageSize = "20".toInt())) { PaymentLinksPagingRDS(api, requestParams) }
        .flow
        .map { pagingData -> pagingData.map { link -> toRow(link as PaymentLinkDomainModel) } }
        .cachedIn(viewModelScope)

    fun defaultState(): LinksListState = LinksListState(LinksListAction.None, LinksListNav.none, BaseState())

    override fun initialState(): LinksListState = defaultState()

    override fun loadingState(): LinksListState =
        defaultState().copy(baseState = defaultState().baseState.loading())

    override fun idleState(): LinksListState =
        defaultState().copy(baseState = BaseState(NoError, false, true))

    fun dispatchAction(action: LinksListAction) {
        // Sets the action and clears any navigation, so a state carrying an action never also
        // carries a navigation target.
        updateState(currentState.copy(action = action, navigation = LinksListNav.none))
    }

    fun onEvent(event: LinksListEvent) = handleEvent(event)

    fun handleEvent(event: LinksListEvent) {
        when (event) {
            // The current range is passed so the filter dialog opens with it.
            LinksListEvent.ShowFilter -> dispatchAction(ShowFilter(rangeStart, rangeEnd))

            is AddFilter -> {
                // The new times are copied into the existing calendars, which updateRangeFilter
                // and the next ShowFilter both read.
                rangeStart.time = event.startOffset.time
                rangeEnd.time = event.endOffset.time

                // Runs after the copy because updateRangeFilter formats the row title from the
                // calendars alone.
                updateRangeFilter(true)
                requestParams = requestParams.copy(
                    startDate = dateTimeUtils.formatIsoDateOrNow(rangeStart.time),
                    endDate = dateTimeUtils.formatIsoDateOrNow(rangeEnd.time)
                )
                dispatchAction(LinksListAction.Refresh)
            }

            LinksListEvent.ClearDateRange -> {
                // When no start date is set there is nothing to clear, so no refresh is
                // dispatched.
                if (requestParams.startDate.isBlank()) return
                updateRangeFilter(false)
                requestParams = requestParams.copy(startDate = "", endDate = "")
                dispatchAction(LinksListAction.Refresh)
            }

            is TypeFilterClicked -> {
                // A new type drops any status, because the status options differ between link
                // types.
                requestParams = requestParams.copy(requestStatus = "", type = event.option.optionTag)
                dispatchAction(LinksListAction.Refresh)

                // Status options must be rebuilt before buildFilters, which adds the status row
                // only when those options are non-empty. The type row title is then patched on the
                // freshly built rows.
                buildStatusOptions()
                buildFilters(event.option.optionTag)
                updateFilterOption("TypeFilter", event.option)
            }

            is StatusFilterClicked -> {
                // Picking the status that is already applied changes nothing and skips the
                // refresh.
                if (requestParams.requestStatus == event.option.optionTag) return
                requestParams = requestParams.copy(requestStatus = event.option.optionTag)
                buildStatusOptions()
                updateFilterOption("StatusFilter", event.option)
                dispatchAction(LinksListAction.Refresh)
            }

            is LinkItemClicked -> {
                val link = event.link
                // Tapping a pending link does nothing.
                if (link.status == LinkStatus.Pending) return

                // One-time links open the detail of their first transaction, so a non-pending
                // one-time link is expected to carry at least one. Other types open the link
                // detail with the whole model.
                if (link.type == LinkType.OneTime) {
                    emitClearingState(defaultState().copy(navigation = ToOneTimeLinkDetail(
                            link.summary.transactions.first().id, link.customerFacingDescription, link.note)
                    ))
                    analyticsService.trackScreen(TransactionDetail, OpenedFromEvent to "links")
                } else {
                    emitClearingState(defaultState().copy(navigation = ToOtherLinkDetail(link)))
                }
            }

            LinksListEvent.Refresh -> dispatchAction(LinksListAction.Refresh)

            LinksListEvent.CreateLink -> {
                analyticsService.trackMixpanelEvent(CreatePaymentLink)
                dispatchAction(ShowCreateLink(null))
            }

            is LinkOptionSelected -> {
                val option = event.option
                val link = event.link

                // Matches the option tags that toRow sets on the row's dropdown. Any other tag is
                // ignored.
                when (option) {
                    "Resend" -> {
                        // Fills the placeholders of the localised share template with the amount
                        // text, the current merchant's name and the link URL. The filled text is
                        // then shared and the resend is logged.
                        val templateString = localisationService.saleRequestLinkText.replaceAllPairs(
                            "{{amount}}" to link.amount.asUIText(),
                            "{{name}}" to merchantServices.getCurrentMerchant().name,
                            "{{link}}" to link.link
                        )
                        dispatchAction(ShareLink(templateString))
                        analyticsService.trackMixpanelEvent(PaymentLinkResent)
                    }

                    "Edit" -> {
                        dispatchAction(ShowCreateLink(link))
                    }

                    "Delete" -> {
                        // Only asks for confirmation here. The id is kept for ConfirmDelete, which
                        // sends the delete request.
                        dispatchAction(LinksListAction.Delete)
                        selectedLinkId = link.id
                    }
                }
            }

            LinksListEvent.ConfirmDelete -> {
                triggerActionWithLoading(dispatcher) {
                    // The delete request uses the merchant id and the id kept from the Delete
                    // option. Its result goes to handleResult with two LinksListActionHandler
                    // mappings, built with 2 and 3.
                    deletePaymentLinkUseCase.invoke(
                        RequestsParam.DeleteRequest(merchantServices.getMerchantId(), selectedLinkId),
                        DispatcherProvider
                    ) {
                        handleResult(it, { r -> LinksListActionHandler(this, 2)(r) as LinksListState }, { r -> LinksListActionHandler(this, 3)(r) as LinksListState })
                    }
                }
            }
        }
    }

    /**
     * Rebuilds every filter row from requestParams and the calendars. Because filters is cleared
     * first, any patch made with updateFilterOption must be applied again after each call.
     */
    fun buildFilters(selectedTypeTag: String) {
        filters.clear()
        typeFilters.clear()

        // With no type applied, every link type with a non-blank tag is offered and no clear
        // option is added. Once a type is applied, it drops out of the list and a clear option
        // ends the menu.
        LinkType.entries.forEach { linkType ->
            // Don't show the already selected type
            if (requestParams.type != linkType.type && linkType.type.isNotBlank()) {
                typeFilters.add(DropdownOptionsItem(localisationService.getLinkTypeTitle(linkType), linkType.type))
            }
        }

        if (requestParams.type.isNotBlank()) {
            typeFilters.add(
                DropdownOptionsItem(
                    optionTitle = localisationService.clearAppliedLinkFilter,
                    optionTag = LinkType.None.type,
                    optionTint = ColorPalette.darkTertiary
                )
            )
        }

        // The date row shows the formatted range only while a start date is set.
        val dateTitle = if (requestParams.startDate.isNotBlank()) dateTimeUtils.formatDateRange(
            rangeStart, rangeEnd
        ) else localisationService.noRangeFilterApplied

        // The type row is Last when the passed type tag is blank and Between otherwise, which
        // leaves room for a status row after it.
        filters.addAll(
            listOf(
                FilterComposableModel(
                    uiRowOptions = listOf(UIRowOption.ShowImage),
                    uiRowType = UIRowType.First,
                    itemTitle = dateTitle,
                    itemTag = "RangeFilter",
                    isFilterApplied = requestParams.startDate.isNotBlank(),
                    selectTitle = localisationService.selectFilter,
                    editTitle = localisationService.editFilter,
                    onClick = { handleEvent(LinksListEvent.ShowFilter) }
                ),
                DropdownItemData(
                    itemTag = "TypeFilter",
                    options = typeFilters,
                    parentData = FilterComposableModel(
                        uiRowOptions = listOf(UIRowOption.ShowImage),
                        uiRowType = if (selectedTypeTag.isBlank()) UIRowType.Last else UIRowType.Between,
                        itemTitle = localisationService.noTypeFilterApplied,
                        isFilterApplied = false,
                        selectTitle = localisationService.selectFilter,
                        editTitle = localisationService.editFilter,
                        onClick = {}
                    ),
                    onOptionSelected = { option -> handleEvent(TypeFilterClicked(option)) }
                )
            )
        )

        // The status row is added only when buildStatusOptions produced options, and it always
        // closes the group as Last.
        if (statusFilters.isNotEmpty()) {
            filters.add(
                DropdownItemData(
                    itemTag = "StatusFilter",
                    options = statusFilters,
                    parentData = FilterComposableModel(
                        uiRowOptions = listOf(UIRowOption.ShowImage),
                        uiRowType = UIRowType.Last,
                        itemTitle = localisationService.noStatusFilterApplied,
                        isFilterApplied = false,
                        selectTitle = localisationService.selectFilter,
                        editTitle = localisationService.editFilter,
                        onClick = {}
                    ),
                    onOptionSelected = { option -> handleEvent(StatusFilterClicked(option)) }
                )
            )
        }
    }

    /**
     * Finds a dropdown row by title and replaces it with a copy. The copy's parent shows the
     * option title and is marked applied when the option tag is non-blank; with a blank tag it
     * shows the no-status title and is not marked applied. If no row matches, nothing changes.
     */
    fun updateFilterOption(tag: String, option: DropdownOptionsItem) {
        val index = filters.indexOfFirst { it.title == tag }
        if (index > -1) {
            (filters[index] as DropdownItemData).also {
                val filterModel = it.parentData as FilterComposableModel
                val isFilterApplied = option.optionTag.isNotBlank()
                val title = if (isFilterApplied) option.optionTitle else localisationService.noStatusFilterApplied
                filters[index] = it.copy(parentData = filterModel.copy(isFilterApplied = isFilterApplied, itemTitle = title))
            }
        }
    }

    fun updateRangeFilter(isApplied: Boolean) {
        // Same title lookup for the date row. The cast holds because buildFilters adds that row as
        // a FilterComposableModel.
        val index = filters.indexOfFirst { it.title == "RangeFilter" }
        if (index > -1) {
            val model = filters[index] as FilterComposableModel
            val itemTitle = if (isApplied) dateTimeUtils.formatDateRange(rangeStart, rangeEnd) else localisationService.noRangeFilterApplied
            filters[index] = model.copy(isFilterApplied = isApplied, itemTitle = itemTitle)
        }
    }

    /**
     * Fills statusFilters from the current type and status. With no status applied, both choices
     * are offered; with one applied, the other choice is offered plus a clear option. For example,
     * a one-time type with Completed applied gives Pending and clear, and Permanent or Donation
     * with nothing applied gives Inactive and Active. Any other type leaves the list empty, so no
     * status row is shown.
     */
    fun buildStatusOptions() {
        statusFilters.clear()
        if (requestParams.type == LinkType.OneTime.type) {
            if (requestParams.requestStatus.isBlank()) {
                statusFilters.addAll(
                    listOf(
                        DropdownOptionsItem(optionTitle = localisationService.linkStatusPending, optionTag = LinkStatus.Pending.status),
                        DropdownOptionsItem(optionTitle = localisationService.linkStatusCompleted, optionTag = LinkStatus.Completed.status)
                    )
                )
            } else if (requestParams.requestStatus == LinkStatus.Completed.status) {
                statusFilters.also {
                    it.add(DropdownOptionsItem(optionTitle = localisationService.linkStatusPending, optionTag = LinkStatus.Pending.status))
                    it.add(
                        DropdownOptionsItem(
                            optionTitle = localisationService.clearAppliedLinkFilter,
                            optionTag = LinkStatus.None.status,
                            optionTint = ColorPalette.darkTertiary
                        )
                    )
                }
            } else if (requestParams.requestStatus == LinkStatus.Pending.status) {
                statusFilters.also {
                    it.add(DropdownOptionsItem(optionTitle = localisationService.linkStatusCompleted, optionTag = LinkStatus.Completed.status))
                    it.add(
                        DropdownOptionsItem(
                            optionTitle = localisationService.clearAppliedLinkFilter,
                            optionTag = LinkStatus.None.status,
                            optionTint = ColorPalette.darkTertiary
                        )
                    )
                }
            }
        } else if (requestParams.type == LinkType.Permanent.type || requestParams.type == LinkType.Donation.type) {
            if (requestParams.requestStatus.isBlank()) {
                statusFilters.addAll(
                    listOf(
                        DropdownOptionsItem(optionTitle = localisationService.linkStatusInactive, optionTag = LinkStatus.Deactivated.status),
                        DropdownOptionsItem(optionTitle = localisationService.linkStatusActive, optionTag = LinkStatus.Open.status)
                    )
                )
            } else if (requestParams.requestStatus == LinkStatus.Deactivated.status) {
                statusFilters.also {
                    it.add(DropdownOptionsItem(optionTitle = localisationService.linkStatusActive, optionTag = LinkStatus.Open.status))
                    it.add(
                        DropdownOptionsItem(optionTitle = localisationService.clearAppliedLinkFilter, optionTag = LinkStatus.None.status,
                            optionTint = ColorPalette.darkTertiary))
                }
            } else if (requestParams.requestStatus == LinkStatus.Open.status) {
                statusFilters.also {
                    it.add(DropdownOptionsItem(optionTitle = localisationService.linkStatusInactive, optionTag = LinkStatus.Deactivated.status))
                    it.add(
                        DropdownOptionsItem(optionTitle = localisationService.clearAppliedLinkFilter, optionTag = LinkStatus.None.status,
                            optionTint = ColorPalette.darkTertiary))
                }
            }
        }
    }

    init {
        triggerActionWithoutLoading(dispatcher) {
            socketService.sharedEventFlow.collect(PaymentCompleteCollector(this))
        }

        // Placed after all property initializers, which Kotlin runs in declaration order.
        // buildFilters reads the filter lists, requestParams and the localisation strings, so they
        // must already be set.
        buildFilters("")
    }
}
