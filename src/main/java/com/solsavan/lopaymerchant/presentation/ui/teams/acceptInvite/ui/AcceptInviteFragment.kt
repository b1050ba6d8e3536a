/*
 * Shows the accept-invite screen in Compose and turns the view model's state into navigation. Each
 * state change is handled in two phases: onBeforeStateChange reads state.navigation, which can
 * start SecurityActivity in a new task or exit the host activity, and onAfterStateChange reads
 * state.content, which can open a country sheet whose result goes back to
 * viewModel.onCountrySelected. MainContent sends the back press and both buttons to the view
 * model, and lays out an invite list above a row of buttons.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.ui

import acceptinvite.UiState as AcceptInviteState
import acceptinvite.InviteContentInitial as NoNavigation
import acceptinvite.OpenCountrySelection
import acceptinvite.InviteNavigationBack as ProgressExit
import acceptinvite.InviteNavigationInitial as ProgressIdle
import acceptinvite.InviteNavigationSecurity as ProgressSecurity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.core.base.BaseComposeFragment
import com.solsavan.core.utils.extensions.handleBackPress
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.exitFragmentActivity
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountryCodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.SecurityActivity
import com.solsavan.lopaymerchant.presentation.ui.teams.TeamsActivity
import com.solsavan.lopaymerchant.presentation.ui.teams.acceptInvite.viewModel.AcceptInviteViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import events.UiEvent
import results.setResultListener
import screens.AnalyticsScreens
import theme.LocalSpacing

@AndroidEntryPoint
class AcceptInviteFragment :
    Hilt_AcceptInviteFragment<AcceptInviteState, UiEvent, AcceptInviteViewModel>() {

    override val viewModel: AcceptInviteViewModel by viewModels()

    /**
     * Provide the default view model.
     */

    /**
     * Provide the analytics screen.
     */
    override val analyticsScreen: EventType get() = AnalyticsScreens.acceptInvite

    /**
     * Handle before state changes.
     */
    override fun onBeforeStateChange(viewModelState: AcceptInviteState) {
        // Only the navigation part of the state is handled here, and the content part is handled
        // after the change. ProgressIdle means no move, so nothing happens.
        when (viewModelState.navigation) {
            ProgressIdle -> Unit

            ProgressSecurity -> {
                // The keys are plain strings, so they must match the keys that SecurityActivity
                // reads. R.id.teamWelcomeFragment is passed as the destination that the flow
                // starts at.
                val navData = bundleOf(
                    "FROM_REGISTRATION" to true,
                    // navigation destination id
                    "start_destination_id" to R.id.teamWelcomeFragment
                )

                requireActivity().startActivityNewTask(
                    SecurityActivity::class.java,
                    bundle = navData,
                )
            }

            ProgressExit -> {
                this.exitFragmentActivity()
            }
        }
    }

    /**
     * Handle after state changes.
     */
    override fun onAfterStateChange(state: AcceptInviteState) {
        // Any content other than OpenCountrySelection falls through to Unit, so only that one
        // value causes an action.
        when (state.content) {
            NoNavigation -> Unit
            OpenCountrySelection -> {
                val sheet = CountryCodeBottomSheet()
                // The sheet is shown on parentFragmentManager, the same manager that holds this
                // fragment.
                sheet.show(parentFragmentManager, sheet.tag)

                // The returned bundle is passed unchanged to viewModel.onCountrySelected. The key
                // "fragment_result_listener" must match the one the sheet uses when it sends its
                // result.
                this.setResultListener("fragment_result_listener") { _, bundle ->
                    viewModel.onCountrySelected(bundle)
                }
            }
            else -> Unit
        }
    }

    /**
     * Compose the main content: the invite list and the buttons.
     */
    @Composable
    override fun MainContent(state: AcceptInviteState) {
        // Back press goes to onCancel, the same call as the Cancel button, so both leave the
        // screen the same way. Just below, arguments are set to null after they are handled, so
        // later recompositions skip them.
        handleBackPress { viewModel.onCancel() }
        // The invite and country the screen was opened with, read once (BundleResultHandler kind 8).
        arguments?.let { com.solsavan.lopaymerchant.presentation.ui.shop.main.viewModel.BundleResultHandler(this, 8)(it); arguments = null }
        (requireActivity() as TeamsActivity).setToolbarTitle(localisationService.teamsInviteMemberTitle)

        ConstraintLayout(
            Modifier.fillMaxSize()
        ) {
            // The two references let the list and the buttons be constrained to each other.
            val (code_view, button_view) = createRefs()

            val keyboardController = LocalSoftwareKeyboardController.current
            val spacing = LocalSpacing.current

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(code_view) {
                        top.linkTo(parent.top)
                        bottom.linkTo(button_view.top)
                        // fillToConstraints sets the list's height to the space between the
                        // parent's top and the buttons' top. A long list then scrolls instead of
                        // pushing the buttons off the screen.
                        height = Dimension.fillToConstraints
                    },
                contentPadding = PaddingValues(spacing.medium),
            ) {
                inviteMemberItems(this@AcceptInviteFragment, spacing, keyboardController)
            }

            val text_view = localisationService
            // Continue is enabled from viewModel.submitEnabledState, and the two callbacks send
            // Continue to onContinue and Cancel to onCancel.
            ButtonView(
                modifier = Modifier
                    .padding(spacing.medium)
                    .constrainAs(button_view) {
                        // Only the bottom edge is linked, so the buttons stay at the bottom and
                        // the list fills the space above them.
                        bottom.linkTo(parent.bottom)
                    },
                text = text_view.ctaContinue,
                cancelText = text_view.ctaCancel,
                enabled = viewModel.submitEnabledState.value,
                onClick = { viewModel.onContinue() },
                onCancel = { viewModel.onCancel() },
            )
        }
    }
}
