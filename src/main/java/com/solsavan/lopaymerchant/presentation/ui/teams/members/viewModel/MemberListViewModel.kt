/*
 * Loads the merchant's team members and keeps two lists: `allMembers`, the loaded set, and
 * `membersList`, the part of it that matches the search query. Loading starts in init and runs
 * again on a refresh request; a collector on the socket's event flow also receives socket events
 * while the view model lives. Row taps and menu actions record `selectedMember`, and the
 * confirm-delete, dismiss and menu-action events act on that member, so they do nothing while it
 * is null. When UseInviteIdEvent has switched the list into filter mode, a tap returns the member
 * to the caller through BackWithFilter rather than opening the member's details.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.businesstype.NoNavigation.INSTANCE as NoNavigation
import app.filebrowser.NoAction.INSTANCE as NoAction
import app.member.AskDeleteConfirmation
import app.member.BackWithFilter
import app.member.MemberActionSelected
import app.member.MemberListState
import app.member.OpenAddMemberEvent
import app.member.RefreshRequest
import app.member.SearchMembers
import app.member.ShareInvite
import app.member.ToUpdateMember
import com.domain.data.local.LocalisationService
import com.domain.data.params.TeamsParam
import com.domain.domain.model.teams.MemberItemDomainModel
import com.domain.domain.useCase.DeleteMemberUseCase
import com.domain.domain.useCase.GetTeamMembersUseCase
import com.domain.mapper.teams.getDisplayName
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.enums.ListState
import com.solsavan.core.viewModel.BaseViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.members.state.MemberListAction
import com.solsavan.lopaymerchant.services.MemberPermissionsService
import com.solsavan.lopaymerchant.services.MerchantServices
import com.solsavan.lopaymerchant.services.SocketService
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import app.error.NoError
import dagger.hilt.android.lifecycle.HiltViewModel
import events.UiEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import member.ClearSearchRequest
import memberlist.ConfirmDeleteMerchantEvent
import memberlist.ItemLongClickEvent
import memberlist.NavigateToDestination
import memberlist.OnBackFilterEvent
import memberlist.ShowDeleteConfirmationEvent
import memberlist.UseInviteIdEvent

/**
 * The team's members and invites: loads them, filters them by the search query, and removes a
 * member. Opened as a filter, a chosen member goes back to the caller instead.
 */
@HiltViewModel
class MemberListViewModel @Inject constructor(
    val memberPermissionsService: MemberPermissionsService,
    val socketService: SocketService,
    val analyticsService: AnalyticsService,
    val merchantServices: MerchantServices,
    private val deleteMemberUseCase: DeleteMemberUseCase,
    val localisationService: LocalisationService,
    private val getTeamMembersUseCase: GetTeamMembersUseCase,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel<MemberListState, UiEvent>() {

    /**
     * Set to Loading each time getInvites starts.
     */
    @JvmField val listState = mutableStateOf(ListState.Idle)
    /**
     * The full loaded set; the search filters it into `membersList` without changing it.
     */
    val allMembers = mutableListOf<MemberItemDomainModel>()
    val membersList = mutableStateOf<List<MemberItemDomainModel>>(emptyList())
    /** The members as list rows: the name, with the email below it. */
    val listItems: List<UiItem>
        get() = membersList.value.map {
            // Built anew on each read from the filtered list, so it always reflects the current
            // search.
            StandardItemData(itemTitle = it.getDisplayName(), uiRowType = UIRowType.Single, uiRowOptions = listOf(UIRowOption.ShowSubtitle), itemSubtitle = it.email)
        }
    /**
     * Being a StateFlow, setting the same query again emits nothing, so no refilter runs.
     */
    val searchQuery = MutableStateFlow("")
    /**
     * Compose state recorded by row taps and askDelete; the later delete, dismiss and menu-action
     * events read it.
     */
    var selectedMember: MemberItemDomainModel? by mutableStateOf(null)
    /**
     * Set to true only by UseInviteIdEvent; nothing in this class sets it back to false.
     */
    val isForFilter = mutableStateOf(false)
    val showFilter = mutableStateOf(false)
    /**
     * Passed back unchanged in every BackWithFilter, whether or not a member was picked.
     */
    private var useInviteId = false

    init {
        // The first load runs as soon as the view model is created, with the empty state off.
        getInvites(showEmptyState = false)
        // An accepted invite reloads the list.
        viewModelScope.launch { socketService.eventFlow.collect(MemberListEventCollector(this@MemberListViewModel, 0)) }
    }

    fun createInitialState() = MemberListState(action = NoAction, navigation = NoNavigation, baseState = BaseState())

    override fun initialState() = createInitialState()

    override fun loadingState() = createInitialState().copy(baseState = createInitialState().baseState.loading())

    override fun idleState() = createInitialState().copy(baseState = BaseState(NoError, false, true))

    /**
     * Puts the list in Loading, then fetches the members under the loading state on the IO
     * dispatcher. The result goes to handleResult with MemberListInviteHandler, which receives
     * `showEmptyState`.
     */
    fun getInvites(showEmptyState: Boolean) {
        listState.value = ListState.Loading
        triggerActionWithLoading(dispatcher) {
            getTeamMembersUseCase(TeamsParam.GetMembers(merchantServices.getMerchantId()), DispatcherProvider.io) { result ->
                handleResult(result, MemberListInviteHandler(this, showEmptyState)) {
                    MemberListStateHandler(this, 2).invoke(it) as MemberListState
                }
            }
        }
    }

    fun reFetchMembers() = getInvites(showEmptyState = false)

    /** Shows the members whose name or email holds the query. */
    suspend fun collectSearchQuery() {
        // Never returns while the flow lives, so it must run in a coroutine of its own. StateFlow
        // hands over the current query first, so the list is filtered as soon as collection
        // starts. An empty query matches everyone, since every string contains "".
        searchQuery.collect { query ->
            membersList.value = allMembers.filter {
                it.getDisplayName().contains(query, ignoreCase = true) || it.email.contains(query, ignoreCase = true)
            }
        }
    }

    /**
     * The member is identified by the merchant id and their invite id; the result goes to
     * MemberListEventCollector.
     */
    private fun deleteMember(member: MemberItemDomainModel) {
        triggerActionWithLoading(dispatcher) {
            deleteMemberUseCase(
                TeamsParam.MemberParam(merchantServices.getMerchantId(), member.inviteId),
                DispatcherProvider.io,
                MemberListEventCollector(this, 1),
            )
        }
    }

    /**
     * Each navigation rides on a fresh state with no action attached.
     */
    private fun navigate(navigation: app.di.dispatchers.NavigationTarget) =
        emitState(createInitialState().copy(navigation = navigation))

    private fun askDelete(member: MemberItemDomainModel) {
        // Recorded so that the later ConfirmDeleteMerchantEvent removes this same member.
        selectedMember = member
        emitState(createInitialState().copy(action = AskDeleteConfirmation(member.getDisplayName())))
    }

    /** The list handlers' name for [handleEvent]. */
    fun onAction(event: UiEvent) = handleEvent(event)

    /**
     * Routes list events; the events that act on a recorded member do nothing when none is
     * selected.
     */
    fun handleEvent(event: UiEvent) {
        when (event) {
            OpenAddMemberEvent -> navigate(NavigateToDestination)
            RefreshRequest -> reFetchMembers()
            is SearchMembers -> searchQuery.value = event.query
            ClearSearchRequest -> searchQuery.value = ""
            is UseInviteIdEvent -> {
                useInviteId = event.useInviteId
                // Both flags switch on together, and the invite-id choice is kept for the caller.
                isForFilter.value = true
                showFilter.value = true
            }
            // As a filter a tap picks the member; otherwise it opens the member's details.
            is ItemLongClickEvent -> {
                selectedMember = event.selectedOption
                // In filter mode a tap sends the member back to the caller, while a long press
                // opens their details. Outside filter mode both open the details.
                if (isForFilter.value && !event.isFromLongClick) {
                    navigate(BackWithFilter(event.selectedOption, useInviteId))
                } else {
                    navigate(ToUpdateMember(event.selectedOption))
                }
            }
            // Leaves filter mode with no member, which the caller receives as a filter of null.
            OnBackFilterEvent -> navigate(BackWithFilter(null, useInviteId))
            is ShowDeleteConfirmationEvent -> event.member?.let { askDelete(it) }
            ConfirmDeleteMerchantEvent -> selectedMember?.let { deleteMember(it) }
            // Dismissing the member asks again before deleting.
            members.MemberDismissed -> selectedMember?.let { askDelete(it) }
            is MemberActionSelected -> selectedMember?.let { member ->
                when (event.action) {
                    // Shares the selected member's invite URL.
                    MemberListAction.Resend -> emitState(createInitialState().copy(action = ShareInvite(member.url)))
                    MemberListAction.Edit -> navigate(ToUpdateMember(member))
                    MemberListAction.Delete -> askDelete(member)
                }
            }
        }
    }
}
