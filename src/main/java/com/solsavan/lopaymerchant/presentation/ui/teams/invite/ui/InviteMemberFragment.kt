/*
 * Shows the new-member invite form in Compose and reacts to the state its view model emits. Each
 * input writes its view model field and fires a validation event, and the send button fires the
 * invite request. When the state later carries an invite-sent action, the screen shows either a
 * PIN bottom sheet or a confirmation dialog, and dismissing either one closes the screen with a
 * fragment result. A close navigation state instead exits straight away and sets no result.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.invite.ui

import invitemember.CloseAction
import teaminvite.DismissInviteNavigation as CloseNavigation
import app.team.HandleInviteSent
import teaminvite.ValidateInviteForm as InputChanged
import app.team.InviteMemberState
import teaminvite.NoInviteAction as NoAction
import teaminvite.NoInviteNavigation as NoNavigation
import app.team.InviteMemberRefresh as SendInvite
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.solsavan.lopaymerchant.presentation.ui.products.createProduct.ui.CreateProductComposable
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import android.os.Bundle
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.teams.TeamsActivity
import com.solsavan.lopaymerchant.presentation.ui.teams.invite.viewModel.InviteMemberViewModel
import com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.state.ViewPinSource
import com.solsavan.lopaymerchant.presentation.ui.teams.viewPin.ui.ViewPinBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import app.analytics.events.NewMember
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import com.solsavan.core.base.UiEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InviteMemberFragment : Hilt_InviteMemberFragment<InviteMemberState, UiEvent, InviteMemberViewModel>() {

    /**
     * The view model is scoped to this fragment, and Hilt supplies it through the generated base
     * class.
     */
    override val viewModel: InviteMemberViewModel by viewModels()

    override val analyticsScreen: EventType = NewMember

    /**
     * Navigation is handled before the new state is drawn. CloseNavigation leaves without calling
     * setFragmentResult, unlike onCloseAction.
     */
    override fun onBeforeStateChange(viewModelState: InviteMemberState) {
        when (viewModelState.navigation) {
            NoNavigation -> {}
            CloseNavigation -> exitFragmentActivity()
        }
    }
    /**
     * One-shot actions are handled after the state is applied, so any dialog or sheet opens over
     * the updated screen.
     */
    override fun onAfterStateChange(state: InviteMemberState) {
        when (state.action) {
            NoAction -> {}
            is HandleInviteSent -> {
                val inviteModel = state.action
                // When showPinSheet is true, the PIN goes to the bottom sheet under
                // "SELECTED_ITEM", with CreateMember as its source. Otherwise a plain alert
                // confirms the new member.
                if (inviteModel.showPinSheet) {
                    val viewPinBottomSheet = ViewPinBottomSheet().apply {
                        arguments = bundleOf(
                            "SELECTED_ITEM" to inviteModel.pin,
                            "selected_option" to ViewPinSource.CreateMember
                        )
                    }
                    viewPinBottomSheet.show(parentFragmentManager, viewPinBottomSheet.tag)
                    // The screen closes only when the sheet posts the "PASSCODE_VIEWED_LISTENER"
                    // result. The listener ignores the request key and the bundle.
                    viewPinBottomSheet.setFragmentResultListener("PASSCODE_VIEWED_LISTENER") { _, _ ->
                        onCloseAction()
                    }
                } else {
                    // The lambda passed last calls onCloseAction, so dismissing the alert also
                    // reports the result and exits.
                    dialogUtils.showAlertDialog(
                        localisationService.memberAddedTitle,
                        localisationService.memberAddedMessage,
                        requireContext(),
                        false
                    ) {
                        onCloseAction()
                    }
                }
            }
            // CloseAction goes through onCloseAction, so it sets the fragment result, unlike
            // CloseNavigation.
            CloseAction -> onCloseAction()
        }
    }

    /**
     * The toolbar title is set on every recomposition. The cast fails if the fragment is hosted by
     * any activity other than TeamsActivity.
     */
    @Composable
    override fun MainContent(state: InviteMemberState, spacing: Spacing, isLight: Boolean, shapes: CustomShapes, colorScheme: ColorScheme, typography: CustomTypography) {
        (requireActivity() as TeamsActivity).setToolbarTitle(localisationService.teamsNewMemberTitle)
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // The list sits between the parent top and the button block, and the buttons are
            // pinned to the bottom.
            val (scrollViewRef, buttonsViewRef) = createRefs()
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(scrollViewRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(buttonsViewRef.top)
                        // fillToConstraints limits the list height to the gap above the buttons,
                        // so long content scrolls instead of running under them.
                        height = Dimension.fillToConstraints
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
                contentPadding = PaddingValues(horizontal = spacing.defaultSpacing)
            ) {
                // The account-type dropdown (PIN-only or standard): its pick goes to the view model as AccountTypeSelected.
                item { CreateProductComposable(21, this@InviteMemberFragment, remember { mutableStateOf<Any?>(false) })(this, currentComposer, 0) }
                // The first-name label is formatted with the optional marker. Each edit stores the
                // text, then asks the view model to revalidate.
                itemWithMargin(
                    toItemView = { InputView(stringResource(id = localisationService.teamsFirstNameLabel, localisationService.optionalLabel), localisationService.teamsFirstNamePlaceHolder, KeyboardCapitalization.Words) { viewModel.firstName.value = it; viewModel.onEvent(InputChanged) } },
                    toItemBottomSpacing = { spacing.linearMeasures.fourteen },
                    isFirst = true,
                    spacing = spacing
                )
                itemWithMargin(
                    toItemView = { InputView(stringResource(id = localisationService.teamsLastNameLabel, localisationService.optionalLabel), localisationService.teamsLastNamePlaceHolder, KeyboardCapitalization.Words) { viewModel.lastName.value = it; viewModel.onEvent(InputChanged) } },
                    toItemBottomSpacing = { spacing.toolBarSpacing },
                    isFirst = false,
                    spacing = spacing
                )
                // The email is lowercased here too, matching the callback's email branch.
                itemWithMargin(
                    toItemView = { InputView(stringResource(id = localisationService.teamsEmailAddressLabel), localisationService.teamsEmailAddressPlaceHolder, emailValidation = true) { viewModel.email.value = it.lowercase(); viewModel.onEvent(InputChanged) } },
                    toItemBottomSpacing = { spacing.toolBarSpacing },
                    isFirst = false,
                    spacing = spacing
                )
                // The permissions header, the Admin switch and the permission switches.
                addUIListItems(viewModel.listItems)
            }
            // Send is enabled only while canSubmit is true and shows loading from the base state.
            // Cancel closes the screen the same way a finished invite does.
            ButtonView(
                modifier = Modifier
                    .padding(spacing.defaultSpacing)
                    .constrainAs(buttonsViewRef) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    },
                text = localisationService.teamsSendInvite,
                cancelText = localisationService.ctaCancel,
                isLoading = state.baseState.loading,
                enabled = viewModel.canSubmit.value,
                onCancel = ::onCloseAction,
                onClick = {
                    viewModel.onEvent(SendInvite)
                }
            )
        }
    }


    /**
     * The empty result under "fragment_result_listener" is set before exiting, so a listener for
     * that key learns that the invite screen closed.
     */
    private fun onCloseAction() {
        setFragmentResult("fragment_result_listener", Bundle.EMPTY)
        exitFragmentActivity()
    }
}
