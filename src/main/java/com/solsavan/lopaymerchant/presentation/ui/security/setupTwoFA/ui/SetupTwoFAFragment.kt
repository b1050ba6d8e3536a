/*
 * Hosts the two-factor phone number setup screen inside SecurityActivity and turns
 * SetupTwoFAViewModel state into Compose UI, navigation and activity results. Each state reaches
 * onEvent for one-off actions such as opening the country picker, and onNavigation for leaving the
 * screen. User input flows back to the view model through the continue and do-it-later taps, the
 * listeners wired in MainContent, and the country picker's fragment result.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import app.analytics.events.SetupTwoFAEvent
import app.analytics.ml.FragmentResultBus
import app.login.ActionBase
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import com.solsavan.core.base.BaseComposeFragment
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui.CountryCodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.SecurityActivity
import com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.viewModel.SetupTwoFAViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import keyevent.BundleBuilder
import setup.NavigateWithArgs
import app.hardware.NoAction.INSTANCE as NoAction
import setup.NoNavigation
import setup.OpenCountryPicker
import setup.PasscodeSetupDone
import setup.ResetFailed
import setup.SetupTwoFAState

@AndroidEntryPoint
class SetupTwoFAFragment : Hilt_SetupTwoFAFragment<SetupTwoFAState, ActionBase, SetupTwoFAViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so its state outlives configuration
     * changes but not the fragment itself.
     */
    override val viewModel: SetupTwoFAViewModel by viewModels()

    override fun onEvent(state: SetupTwoFAState) {
        when (state.event) {
            NoAction -> {}
            OpenCountryPicker -> openCountryPicker()
        }
    }

    override fun onNavigation(viewModelState: SetupTwoFAState) {
        when (val navigation = viewModelState.navigation) {
            NoNavigation -> {}
            // The completion flag is published under APPLICATION_SECURITY_LISTENER before the
            // fragment's activity is exited, so the result is already set when the screen goes
            // away.
            PasscodeSetupDone -> {
                FragmentResultBus.setResult(
                    this,
                    "APPLICATION_SECURITY_LISTENER",
                    BundleBuilder.build("PASSCODE_SETUP_COMPLETED" to true)
                )
                CardUiHelpers.exitFragmentActivity(this)
            }
            is NavigateWithArgs -> {
                // FROM_SETUP is always true here, while the other two flags are copied from the
                // NavigateWithArgs instance, e.g. fromRegistration = true and fromViewBottomSheet
                // = false pass through unchanged.
                CardUiHelpers.navigateIfDestination(
                    this,
                    R.id.action_setupTwoFAFragment_to_next,
                    BundleBuilder.build(
                        "FROM_SETUP" to true,
                        "FROM_REGISTRATION" to navigation.fromRegistration,
                        "FROM_VIEW_BOTTOM_SHEET" to navigation.fromViewBottomSheet
                    )
                )
            }
            // Failure is reported with RESULT_OK, so the calling activity must check
            // RESET_TWO_FA_FAILED inside the result_bundle_extra bundle rather than the result
            // code.
            ResetFailed -> {
                val bundle = BundleBuilder.build("RESET_TWO_FA_FAILED" to true)
                requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("result_bundle_extra", bundle))
                requireActivity().finish()
            }
        }
    }

    // -------- Analytics --------
    override val analyticsScreen: EventType get() {
        return SetupTwoFAEvent
    }

    @Composable
    override fun MainContent(
        state: SetupTwoFAState,
        spacing: Spacing,
        isDarkMode: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        (requireActivity() as SecurityActivity).setToolbarTitle(localisationService.appSecurityTwoFAScreenTitle)
        (requireActivity() as SecurityActivity).enableBackHandling()
        // These setup calls sit directly in the composable body, so they run again on every
        // recomposition of MainContent, not once per fragment.
        AdvanceOfferExtensions.setupListeners(this) { viewModel.onAction(it) }

        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // The list is constrained between the parent top and the button bar's top, so the
            // phone input scrolls in the space above the buttons instead of under them.
            val (scrollReference, buttonReference) = createRefs()
            val keyboardController = LocalSoftwareKeyboardController.current

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .constrainAs(scrollReference) { linkTo(top = parent.top, bottom = buttonReference.top) },
                contentPadding = spacing.contentPadding,
                content = {
                    item {
                        PhoneNumberSetup(viewModel)
                    }
                }
            )
            val generateProgressState = isLoading(state)
            // Continue is enabled only while the view model reports the phone number as valid.
            val continueButtonEnabled = viewModel.phoneValidState.value
            val buttonContinue = localisationService.ctaContinue
            val buttonCancel = localisationService.ctaDoItLater
            // The secondary button runs the continue flow and the tertiary button runs the
            // do-it-later flow; both are routed to the view model rather than handled here.
            ComposeWidgets.ButtonView(
                modifier = Modifier
                    .padding(spacing.defaultSpacing)
                    .constrainAs(buttonReference) {
                        linkTo(start = parent.start, end = parent.end, bottom = parent.bottom)
                    },
                buttonText = buttonContinue,
                buttonText2Nd = buttonCancel,
                isEnabled = continueButtonEnabled,
                isLoading = generateProgressState,
                hasTertiaryButton = true,
                onSecondaryTap = { viewModel.onContinueClicked() },
                onTertiaryTap = { viewModel.onDoItLaterClicked() },
            )

            // Hide the keyboard while a request is in progress
            LaunchedEffect(state) {
                // Keyed on state, the effect restarts for each new state, and the keyboard is
                // hidden only when that state counts as loading.
                if (isLoading(state)) {
                    try {
                        // Any exception from hiding the keyboard is swallowed so a failed hide
                        // cannot crash the screen.
                        keyboardController?.hide()
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }

    private fun openCountryPicker() {
        val countryCodeBottomSheet = CountryCodeBottomSheet()
        countryCodeBottomSheet.show(parentFragmentManager, countryCodeBottomSheet.tag)
        // The listener is registered each time the picker opens, and the selected country bundle
        // is handed to the view model without being read here.
        FragmentResultBus.listen(this@SetupTwoFAFragment, "fragment_result_listener") { _, bundle ->
            viewModel.onCountrySelected(bundle)
        }
    }

}
