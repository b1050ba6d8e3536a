/*
 * Shows a team's members in a pull-to-refresh list with an invite button, and turns the view
 * model's state into screens, dialogs and activity results. MainContent draws the list from
 * view-model values and sends row taps, long presses and menu picks back as events.
 * onBeforeStateChange acts on the state's navigation and onAfterStateChange on its action.
 * Fragment arguments are read on the first composition and then cleared. When the screen picks a
 * member for a filter, it sets the activity result to that member's id and display name, or to a
 * cleared flag.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.members.ui

import app.analytics.events.MemberListEvent
import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.core.base.BaseComposeFragment
import com.solsavan.core.base.isLoading
import com.solsavan.core.enums.ListState
import com.solsavan.core.utils.extensions.PtrLoader
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.core.utils.extensions.shareInviteUrl
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateIfDestination
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.navigateTo
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType
import com.solsavan.lopaymerchant.presentation.ui.teams.TeamsActivity
import com.solsavan.lopaymerchant.presentation.ui.teams.members.viewModel.MemberListViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.members.state.MemberListAction
import app.member.MemberActionSelected
import app.ui.dropdown.DropdownOptionsItem
import com.solsavan.lopaymerchant.presentation.ui.upsell.ui.UpsellBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.mapper.teams.getDisplayName
import dagger.hilt.android.AndroidEntryPoint
import events.UiEvent
import app.member.AskDeleteConfirmation
import app.member.BackWithFilter
import memberlist.ConfirmDeleteMerchantEvent
import app.member.EmptyState
import memberlist.ItemLongClickEvent
import app.member.MemberListState
import app.member.OpenAddMemberEvent
import memberlist.NavigateToDestination
import app.filebrowser.NoAction.INSTANCE as NoAction
import app.businesstype.NoNavigation.INSTANCE as NoNavigation
import memberlist.OnBackFilterEvent
import app.member.OpenUrl
import app.member.ShareInvite
import app.member.ShowDeleteConfirmation
import memberlist.ShowDeleteConfirmationEvent
import app.member.ToUpdateMember
import memberlist.UseInviteIdEvent
import results.setResultListener
import app.theme.ColorScheme as CustomColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

/**
 * Hilt generates the Hilt_MemberListFragment base this class extends, typed with the member state,
 * UI events and this screen's view model.
 */
@AndroidEntryPoint
class MemberListFragment : Hilt_MemberListFragment<MemberListState, UiEvent, MemberListViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so it survives recomposition and
     * configuration changes but not the fragment's removal.
     */
    override val viewModel by viewModels<MemberListViewModel>()

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun MainContent(
        state: MemberListState,
        spacing: Spacing,
        isDarkTheme: Boolean,
        shapes: CustomShapes,
        colorScheme: CustomColorScheme,
        typography: CustomTypography
    ) {
        (requireActivity() as TeamsActivity).setToolbarTitle(localisationService.teamsYourTeam)
        // Composable code can run on every recomposition, so setting arguments to null afterwards
        // makes UseInviteIdEvent go out only once. Both flags default to false when absent, so the
        // event is sent only if is_for_filter is true.
        arguments?.let {
            if(it.getBoolean("is_for_filter",false)){
                viewModel.handleEvent(UseInviteIdEvent(it.getBoolean("USE_INVITE_ID",false)))
            }
            arguments = null
        }
        val searchQuery = viewModel.searchQuery.collectAsState()
        val listState: LazyListState = rememberLazyListState()
        // The pull indicator shows only while loading with an empty search. For example, a refetch
        // while the query is "ab" gives false, so searching never shows a pull-refresh spinner.
        val refreshState = (viewModel.listState.value == ListState.Loading && searchQuery.value.isEmpty())
        // Pulling the list down calls reFetchMembers, which is the same refetch the result
        // listeners below use.
        val ptrState = rememberPullRefreshState(refreshState, { viewModel.reFetchMembers() })

        ConstraintLayout(modifier = Modifier.fillMaxSize()) {

            // The list fills the space above the invite button, and the loader is laid over the
            // whole parent.
            val (inviteUsers, pullToRefresh, btnInvite) = createRefs()

            LazyColumn(
                state = listState, modifier = Modifier
                    .fillMaxSize()
                    .pullRefresh(ptrState)
                    .constrainAs(inviteUsers) {
                        // The list's bottom is tied to the button's top, and fillToConstraints
                        // keeps its height inside that span, so the last rows are not hidden
                        // behind the button.
                        linkTo(start = parent.start, top = parent.top, end = parent.end, bottom = btnInvite.top)
                        height = Dimension.fillToConstraints
                    }, contentPadding = PaddingValues(horizontal = spacing.dp12),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each key joins fullName with the row index, so two members with the same name
                // still get different keys. A member's key changes when its position in the list
                // shifts.
                itemsIndexed(viewModel.membersList.value, key = { index, param ->
                    "${param.fullName}$index"
                }) { _, member ->
                    MemberRow(
                        member = member,
                        selectedMember = viewModel.selectedMember,
                        isSelected = viewModel.selectedMember.let {m-> m?.id==member.id },
                        searchQuery = searchQuery.value,
                        isForFilter=viewModel.isForFilter.value,
                        spacing = spacing,
                        handleEvent = {lambdaEvent->
                            viewModel.handleEvent(ItemLongClickEvent(lambdaEvent.selectedOption,lambdaEvent.isFromLongClick))
                        },
                        showDeleteBottomSheet = { deleteFilterConfirmation ->
                            viewModel.handleEvent(ShowDeleteConfirmationEvent(deleteFilterConfirmation?.member))
                        },
                        // The options' tags are the member actions' names, as the handler matches them.
                        options = listOf(
                            DropdownOptionsItem(localisationService.ctaResend, MemberListAction.Resend.name),
                            DropdownOptionsItem(localisationService.ctaEdit, MemberListAction.Edit.name),
                            DropdownOptionsItem(localisationService.ctaDelete, MemberListAction.Delete.name),
                        ),
                        // As the first commit's TaxListActionHandler kind 2 does (that file is left out of the build):
                        // the picked option's tag names the action, sent for this member.
                        onOptionSelected = { option ->
                            MemberListAction.entries.firstOrNull { it.name.equals(option.optionTag, ignoreCase = true) }?.let {
                                // The member is stored before onAction is called, so
                                // selectedMember already holds this row's member when the action
                                // is dispatched. A tag that matches no MemberListAction entry,
                                // ignoring case, does nothing.
                                viewModel.selectedMember = member
                                viewModel.onAction(MemberActionSelected(it))
                            }
                        }
                    )
                }
            }

            // The button is pinned to the bottom. Its cancel text is null unless showFilter is
            // true, and the button is disabled while the base state is loading.
            ButtonView(modifier = Modifier.padding(spacing.dp12).constrainAs(btnInvite) {
                linkTo(start = parent.start, end = parent.end)
                bottom.linkTo(parent.bottom)
            }, text = localisationService.teamsSendInvite,
                cancelText = localisationService.clearAppliedLinkFilter.takeIf { viewModel.showFilter.value },
                enabled = !state.isLoading(),
                onClick = {
                    viewModel.handleEvent(OpenAddMemberEvent)
                },
                onCancel = {
                    viewModel.handleEvent(OnBackFilterEvent)
                })

            // Unlike refreshState above, this loader shows whenever the list is loading, even
            // during a search.
            PtrLoader(viewModel.listState.value==ListState.Loading, ptrState, Modifier.constrainAs(pullToRefresh) {
                linkTo(start = parent.start, top = parent.top, end = parent.end, bottom = parent.bottom)
            })
        }
    }
    /**
     * Runs after each state change and reacts to the one-off action in the state. Despite its
     * name, errorAction holds any action, not only errors.
     */
    override fun onAfterStateChange(state: MemberListState) {
        when (val errorAction = state.action) {
            is OpenUrl ->   openUrlInBrowser(requireContext(), errorAction.url, false)

            // An empty team opens the upsell sheet for the Teams type. The listener on
            // "TEAMS_INVITE_SELECTED" sends OpenAddMemberEvent when the sheet reports back, so it
            // leads to the same flow as the invite button.
            EmptyState -> { val bs = UpsellBottomSheet().apply {
                arguments = bundleOf("SELECTED_TYPE" to UpsellType.Teams )
            }
                bs.show(parentFragmentManager, bs.tag)
                setResultListener(this, "TEAMS_INVITE_SELECTED") { _, _ ->
                    viewModel.handleEvent(OpenAddMemberEvent)
                }
            }
            // With no action pending, nothing is shown.
            NoAction -> {}

            is ShareInvite -> { shareInviteUrl(this, errorAction.url)}
            is ShowDeleteConfirmation -> {
                // The {{name}} placeholder in the body is replaced with the deleted member's name
                // before the dialog is shown.
                dialogUtils.showErrorDialog(message = localisationService.memberDeletedBody.replaceAllPairs(
                    "{{name}}" to errorAction.name), title =  localisationService.memberDeletedTitle, context = requireContext())
            }
            is AskDeleteConfirmation -> {
                // Only the positive button sends ConfirmDeleteMerchantEvent. No negative action is
                // passed, so Cancel triggers no event.
                dialogUtils.showPositiveNegativeDialog(message = localisationService.memberDeleteConfirmBody.replaceAllPairs(
                    "{{name}}" to errorAction.name), title =  localisationService.memberDeleteConfirmTitle,  context = requireContext(),
                    onPositiveAction={ viewModel.handleEvent(ConfirmDeleteMerchantEvent) }, negativeText = localisationService.ctaCancel,
                    positiveText = localisationService.memberDeleteConfirmCTA
                )
            }
        }
    }

    /**
     * Runs before the state change and handles the state's navigation target.
     */
    override fun onBeforeStateChange(viewModelState: MemberListState) {
        when (val navigation = viewModelState.navigation) {
            NoNavigation -> {}
            NavigateToDestination -> {
                // After opening the invite screen, a result under "fragment_result_listener"
                // triggers a refetch, so a newly invited member shows up in the list.
                navigateTo(R.id.merchantInviteFragment)
                setResultListener(this, "fragment_result_listener") { _, _ ->
                    viewModel.reFetchMembers()
                }
            }
            is ToUpdateMember -> {
                // The chosen member is passed to the detail screen under "selected_option". The
                // same result key as the invite flow refetches the list when that screen reports
                // back.
                navigateIfDestination(R.id.memberDetailFragment, bundleOf("selected_option" to navigation.member))
                setResultListener(this, "fragment_result_listener") { _, _ ->
                    viewModel.reFetchMembers()
                }
            }
            is BackWithFilter -> {
                val intent = Intent()
                // useInviteId decides which id is returned under "bundle_id": true sends
                // member.id, and false sends member.userId. With no member, only IS_CLEARED = true
                // is set, which tells the caller the filter was removed.
                navigation.member?.let { intent.putExtra("bundle_id", if(navigation.useInviteId)it.id else it.userId)
                    intent.putExtra("merchant_name",it.getDisplayName())
                }?:run{
                    intent.putExtra("IS_CLEARED",true)
                }
                // RESULT_OK is set for both a pick and a clear, so the caller must look at the
                // extras to tell them apart.
                requireActivity().setResult(Activity.RESULT_OK, intent)
                exitFragmentActivity()
            }
        }
    }
    /**
     * Every read returns MemberListEvent.event as this screen's analytics event type.
     */
    override val analyticsScreen: EventType get() {
        return MemberListEvent.event
    }
}
