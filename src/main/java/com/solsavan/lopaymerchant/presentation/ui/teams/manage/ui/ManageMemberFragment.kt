/*
 * Shows the screen for managing one team member: a list of four action buttons (permissions, view
 * PIN, view activity, delete), with the permission items under them and a Save/Cancel bar fixed at
 * the bottom. Every tap becomes a UiEvent sent to ManageMemberViewModel, and that view model's
 * state drives everything else. The navigation field is handled before each state is applied, and
 * the action field after it. Each dialog, and the PIN bottom sheet, reports back through an
 * OnDismiss event, so control keeps cycling between this fragment and the view model.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.manage.ui

import com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.BundleResultHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.core.base.BaseMviFragment
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.ObserverFragmentResult
import com.solsavan.core.utils.extensions.replaceAllPairs
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.CTAPurpleRegular
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.teams.manage.viewModel.ManageMemberViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.state.ViewPinSource
import com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.ui.ViewPinBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.transactions.TransactionsActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import events.ManageMemberAction
import events.ManageMemberUiAction
import events.UiEvent
import app.teams.member.AskDeleteConfirmation
import member.BackNavigation
import app.teams.member.HandleMemberDeleted
import app.teams.member.ManageMemberState
import app.filebrowser.NoAction.INSTANCE as NoAction
import app.businesstype.NoNavigation.INSTANCE as NoNavigation
import app.teams.member.PinOnlyState.INSTANCE as PinOnlyState
import app.teams.member.RestrictedState.INSTANCE as RestrictedState
import app.teams.member.ShowPin
import app.teams.member.StandardState.INSTANCE as StandardState
import app.teams.member.ViewActivity
import results.setResultListener
import app.analytics.events.UpdateMember.INSTANCE as UpdateMember
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

@AndroidEntryPoint
class ManageMemberFragment : Hilt_ManageMemberFragment<ManageMemberState, UiEvent, ManageMemberViewModel>() {
    /**
     * viewModels() scopes the instance to this fragment and creates it lazily on first access, so
     * it survives configuration changes.
     */
    private val vm: ManageMemberViewModel by viewModels()

    /**
     * Returns the same instance as vm, so the base class and this fragment's click handlers send
     * events to one view model.
     */
    override val viewModel: ManageMemberViewModel get() {
        return vm
    }

    /** The strings under the name the form rows read them by. */
    val localization get() = localisationService

    /**
     * This runs again on each recomposition. That is why the arguments block below clears the
     * arguments: otherwise the handler would run every time.
     */
    @Composable
    override fun MainContent(
        state: ManageMemberState,
        spacing: Spacing,
        isDarkTextPrimary: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography,
    ) {
        // Whenever the observed fragment result arrives, OnRefresh is sent to the view model.
        ObserverFragmentResult(this) {
            vm.onEvent(UiEvent.OnRefresh)
        }
        // The member comes in the arguments; they are read once, then cleared.
        arguments?.let { BundleResultHandler(this, 10)(it); arguments = null }

        var expanded by remember { mutableStateOf(false) }

        //region Buttons Section
        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            // There are two references: the scrolling list, and the Save/Cancel bar that the
            // list's bottom is tied to.
            val (buttonsList, update) = createRefs()

            // The list sits between the top of the screen and the button bar, so long content
            // scrolls behind the bar and does not push Save/Cancel off screen.
            LazyColumn(
                modifier = Modifier.fillMaxWidth()
                    .constrainAs(buttonsList) {
                        top.linkTo(parent.top)
                        bottom.linkTo(update.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // fillToConstraints sets the list's height to the exact gap between its
                        // top and bottom links.
                        height = Dimension.fillToConstraints
                    },
                contentPadding = PaddingValues(horizontal = spacing.defaultSpacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The position of each title here is the index matched in the click handler below.
                // Reordering this list without changing the when branches would wire the titles to
                // the wrong actions.
                val buttonTitles = listOf(
                    localisationService.ctaSetPermissions,
                    localisationService.teamsV2EditMemberViewPin,
                    localisationService.teamsV2EditMemberViewActivity,
                    localisationService.teamsV2EditMemberDelete
                )

                // Each index maps to one action. For example, index 1 is the view-PIN title and
                // sends ViewPinClicked. The when has no else branch, so an index outside 0..3
                // would do nothing.
                itemsIndexed(buttonTitles) { index, buttonTitle ->
                    CTAPurpleRegular(
                        buttonTitle,
                        onClick = {
                            when (index) {
                                0 -> {
                                    vm.onEvent(UiEvent.OnAction(ManageMemberAction.ManagePermission))
                                }

                                1 -> {
                                    vm.onEvent(UiEvent.OnAction(ManageMemberAction.ViewPinClicked))
                                }

                                2 -> {
                                    vm.onEvent(UiEvent.OnAction(ManageMemberAction.ViewActivity))
                                }

                                3 -> {
                                    vm.onEvent(UiEvent.OnAction(ManageMemberAction.DeleteClicked))
                                }
                            }
                        },
                    )

                    // A spacer follows every button, the last one included, which leaves a small
                    // gap before the permission items.
                    Spacer(modifier = Modifier.height(spacing.small))
                }
                // The permission switches, once Permissions has put them in the view model's list.
                addUIListItems(vm.listItems)
            }

            // The bar is tied to the bottom of the parent. Its loading indicator follows
            // state.isLoading(), while enabled stays fixed at true.
            ButtonView(
                text = localisationService.ctaSave,
                cancelText = localisationService.ctaCancel,
                enabled = true,
                isLoading = state.isLoading(),
                onClick = {
                    vm.onEvent(UiEvent.OnAction(ManageMemberAction.OnSave))
                },
                onCancel = {
                    vm.onEvent(UiEvent.OnAction(ManageMemberAction.OnCancel))
                },
                modifier = Modifier.padding(spacing.defaultSpacing)
                    .constrainAs(update) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )
        }
        //endregion
    }

    /**
     * Navigation is handled before the new state is applied. BackNavigation reports an empty
     * result to the member list, which fetches its members again, and goes back to it.
     */
    override fun onBeforeStateChange(viewModelState: ManageMemberState) {
        when (viewModelState.navigation) {
            NoNavigation -> Unit
            BackNavigation -> ManageMemberDismissAction(this, 1)()
        }
    }

    /**
     * This runs after the new state is applied. Each kind of action becomes one UI effect: a
     * dialog, a new activity, or the PIN sheet.
     */
    override fun onAfterStateChange(state: ManageMemberState) {
        when (val action = state.action) {
            NoAction -> Unit

            is AskDeleteConfirmation -> {
                // The confirmation sends an event only from its positive button; choosing Cancel
                // sends nothing to the view model. The body gets action.name through
                // replaceAllPairs as the value for the {{name}} placeholder.
                dialogUtils.showPositiveNegativeDialog(
                    title = localisationService.teamsV2MemberDeleteConfirmTitle,
                    message = localisationService.teamsV2MemberDeleteConfirmBody.replaceAllPairs(
                        "{{name}}" to action.name
                    ),
                    context = requireContext(),
                    positiveText = localisationService.teamsV2MemberDeleteNow,
                    negativeText = localisationService.ctaCancel,
                    onPositiveAction = {
                        vm.onEvent(UiEvent.OnDismiss(ManageMemberUiAction.DeleteAlert(true)))
                    },
                )
            }

            // cancelable is false, so this dialog is meant to close through its button. That
            // button's callback sends FreezeAlert so the view model learns the dialog was closed.
            RestrictedState -> {
                dialogUtils.showAlertDialog(
                    title = localisationService.teamsV2EditMemberFrozenTitle,
                    message = localisationService.teamsV2EditMemberFrozenBody,
                    context = requireContext(),
                    cancelable = false
                ) {
                    vm.onEvent(UiEvent.OnDismiss(ManageMemberUiAction.FreezeAlert()))
                }
            }

            // This is the same non-cancelable pattern; closing it sends PinOnly.
            PinOnlyState -> {
                dialogUtils.showAlertDialog(
                    title = localisationService.teamsV2EditTypeChangedTitle,
                    message = localisationService.teamsV2EditTypeChangedBody,
                    context = requireContext(),
                    cancelable = false
                ) {
                    vm.onEvent(UiEvent.OnDismiss(ManageMemberUiAction.PinOnly()))
                }
            }

            // This is the same pattern again, for a standard member update; closing it sends
            // StandardAlert.
            StandardState -> {
                dialogUtils.showAlertDialog(
                    title = localisationService.memberUpdatedTitle,
                    message = localisationService.memberUpdatedBody,
                    context = requireContext(),
                    cancelable = false
                ) {
                    vm.onEvent(UiEvent.OnDismiss(ManageMemberUiAction.StandardAlert()))
                }
            }

            is HandleMemberDeleted -> {
                // Shown once the member is deleted. Closing it sends DeleteSuccess.
                dialogUtils.showAlertDialog(
                    title = localisationService.teamsV2MemberDeletedTitle,
                    message = localisationService.teamsV2MemberDeletedBody,
                    context = requireContext(),
                    cancelable = false
                ) {
                    vm.onEvent(UiEvent.OnDismiss(ManageMemberUiAction.DeleteSuccess))
                }
            }

            is ViewActivity -> {
                // Opens TransactionsActivity in a new task. It carries the member's id and name,
                // and start_destination_id set to teamTxnFragment, so the activity starts on that
                // team transactions destination.
                requireActivity().startActivityNewTask(
                    TransactionsActivity::class.java,
                    bundle = bundleOf(
                        "TEAM_MEMBER_ID" to action.memberId,
                        "TEAM_MEMBER_NAME" to action.name,
                        "start_destination_id" to R.id.teamTxnFragment
                    )
                )
            }

            is ShowPin -> {
                // The bottom sheet gets the PIN, the member id and the source MemberPin through
                // its arguments bundle.
                val fragment = ViewPinBottomSheet().apply {
                    arguments = bundleOf(
                        "SELECTED_ITEM" to action.pin,
                        "team_invite_data" to action.memberId,
                        "selected_option" to ViewPinSource.MemberPin
                    )
                }

                // The sheet is shown on the parent fragment manager, which is the manager this
                // fragment itself belongs to.
                fragment.show(parentFragmentManager, fragment.tag)

                // The listener for "PASSCODE_VIEWED_LISTENER" is registered each time a ShowPin
                // action arrives. The returned bundle goes to the view model unchanged, as
                // OnViewPinResult.
                setResultListener(
                    this,
                    "PASSCODE_VIEWED_LISTENER"
                ) { _, bundle ->
                    vm.onEvent(UiEvent.OnDismiss(ManageMemberUiAction.OnViewPinResult(bundle)))
                }
            }
        }
    }

    /**
     * This screen is reported to analytics as UpdateMember.
     */
    override val analyticsScreen: EventType get() = 
        UpdateMember
}
