/*
 * Runs the passcode setup screen: a Compose layout shows the passcode inputs above a continue
 * button, and the view model's state is turned into navigation and dialogs. onBeforeStateChange
 * reads the state's navigation value. It either finishes the host activity with a completion
 * result, posts a completion fragment result, or starts MainActivity. onAfterStateChange reads the
 * state's action value. It shows dialogs, toggles the host's back handling or opens the app
 * security bottom sheet. Dialog callbacks and dismiss actions send close or back events to the
 * view model, so the view model drives both hooks. The host activity must be a SecurityActivity,
 * because several calls cast it to that type.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.analytics.ml.FragmentResultBus
import app.passcode.actions.DismissScreen.INSTANCE as DismissScreen
import app.passcode.actions.DismissWithResult.INSTANCE as DismissWithResult
import app.passcode.actions.NavigateBack.INSTANCE as NavigateBack
import app.passcode.actions.NavigateBackToAppSecurity.INSTANCE as NavigateBackToAppSecurity
import app.passcode.actions.NoActionNavigation.INSTANCE as NoActionNavigation
import app.passcode.actions.NoNavigation.INSTANCE as NoNavigation
import app.passcode.actions.ShowNewPasscodeSet.INSTANCE as ShowNewPasscodeSet
import app.passcode.actions.ShowSetupComplete.INSTANCE as ShowSetupComplete
import app.passcode.actions.ToAppSecurity.INSTANCE as ToAppSecurity
import app.passcode.actions.ToHome
import app.passcode.actions.DisallowBack.INSTANCE as DisallowBack
import app.passcode.actions.AllowBack.INSTANCE as AllowBack
import app.passcode.actions.SetupPasscodeState
import passcode.BackPressed as ScreenDismissedEvent
import passcode.ClosePressed as ResultDismissedEvent
import app.login.ActionBase
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import com.solsavan.core.base.BaseComposeFragment
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.observeNavigationResult
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.security.SecurityActivity
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui.AppSecurityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.viewModel.SetupPasscodeViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.extensions.UiExtensions
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.SetupPasscodeEvent
import keyevent.BundleBuilder

@AndroidEntryPoint
class SetupPasscodeFragment : Hilt_SetupPasscodeFragment<SetupPasscodeState, ActionBase, SetupPasscodeViewModel>() {
    /**
     * The view model is scoped to this fragment by viewModels(), and the viewModel override
     * returns it.
     */
    private val viewModelDelegate : SetupPasscodeViewModel by viewModels()

    /**
     * The getter returns SetupPasscodeEvent on every read.
     */
    override val analyticsScreen: EventType get() {
        return SetupPasscodeEvent
    }

    override val viewModel: SetupPasscodeViewModel get() = viewModelDelegate

    @Composable
    override fun MainContent(state: SetupPasscodeState, spacing: Spacing, disabled: Boolean, shapes: CustomShapes, colorScheme: ColorScheme, typography: CustomTypography) {
        (requireActivity() as SecurityActivity).setToolbarTitle(viewModel.screenTitle.value)
        // Navigation results delivered to this fragment are passed to the view model unchanged.
        observeNavigationResult { result -> viewModel.onNavigationResult(result) }
        // Both requesters are handed to setupPasscodeInputs. The LaunchedEffect below focuses the
        // main one.
        val mainFocusRequester = FocusRequester()
        val validateFocusRequester = FocusRequester()
        val keyboardController = LocalSoftwareKeyboardController.current

        ConstraintLayout(
            modifier = Modifier
                .background(colorScheme.surface, RectangleShape)
                .fillMaxSize()
        ) {
            // Inputs are pinned to the button's top, and the button to the parent's bottom, so the
            // list always sits directly above the button.
            val (inputsRef, buttonRef) = createRefs()
            //region Passcode Inputs
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(inputsRef) {
                        bottom.linkTo(buttonRef.top)
                    },
                contentPadding = spacing.defaultPadding,
            ) {
                // The input items are built there, with this fragment and both focus requesters
                // passed in.
                setupPasscodeInputs(
                    fragment = this@SetupPasscodeFragment,
                    spacing = spacing,
                    mainFocusRequester = mainFocusRequester,
                    validateFocusRequester = validateFocusRequester,
                    keyboardController = keyboardController,
                )
            }

            // Whether the button is enabled comes from isPasscodesMatch, and its spinner from the
            // state's loading flag. Both are read again on each recomposition.
            ButtonView(
                modifier = Modifier
                    .padding(spacing.vertical)
                    .constrainAs(buttonRef) {
                        bottom.linkTo(parent.bottom)
                    },
                text = localisationService.ctaContinue,
                enabled = viewModel.isPasscodesMatch(),
                isLoading = state.isLoading(),
                onClick = {
                    viewModel.onSubmit()
                },
                )
            //endregion

            LaunchedEffect(Unit) {
                // The effect keyed on Unit runs once when the layout enters composition. It
                // focuses the main input, then hides the soft keyboard. The controller may be
                // null, so hide is skipped in that case.
                try {
                    mainFocusRequester.requestFocus()
                    keyboardController?.hide()
                } catch (e: Exception) {
                    // Focus or keyboard may not be available yet; ignored
                }
            }
        }
    }

    override fun onAfterStateChange(state: SetupPasscodeState) {
        // Each action maps to one UI side effect. NoActionNavigation does nothing.
        when (state.action) {
            ShowSetupComplete -> {
                // Its last two callbacks send the close event and the back event to the view
                // model.
                dialogUtils.showPositiveNegativeDialog(localisationService.appSecuritySetupSuccessfulTitle,
                    localisationService.appSecuritySetupSuccessfulBody,
                    requireContext(),
                    localisationService.appSecuritySetupSuccessfulCta,
                    localisationService.ctaOK,
                    null, false, null,
                    { viewModel.handleEvent(ResultDismissedEvent) },
                    { viewModel.handleEvent(ScreenDismissedEvent) }
                )
            }
            // DisallowBack and AllowBack only switch the host activity's back handling off or on.
            DisallowBack -> {
                (requireActivity() as SecurityActivity).disableBackHandling()
            }
            AllowBack -> {
                (requireActivity() as SecurityActivity).enableBackHandling()
            }
            // DismissScreen and DismissWithResult send the same events as the dialog callbacks,
            // but no dialog is shown.
            DismissScreen -> {
                viewModel.handleEvent(ScreenDismissedEvent)
            }
            DismissWithResult -> {
                viewModel.handleEvent(ResultDismissedEvent)
            }
            ToAppSecurity -> {
                // The sheet is shown on the parent's fragment manager, not this fragment's own,
                // and the activity is exited once the sheet is closed.
                val bottomSheet = AppSecurityBottomSheet()
                // The activity is captured now, so the destroy check reads the configuration state
                // of the activity that showed the sheet.
                val hostActivity = requireActivity()
                bottomSheet.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && isAdded && !hostActivity.isChangingConfigurations) {
                        CardUiHelpers.exitFragmentActivity(fragment = this)
                    }
                })
                // The sheet is shown on the parent fragment manager, so it is not tied to this
                // fragment's child manager.
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
            }
            ShowNewPasscodeSet -> {
                // This dialog has one callback, and it sends the close event.
                dialogUtils.showAlertDialog(localisationService.pinChangedAlertTitle,
                    localisationService.appSecurityScreenPasscodeUpdated,
                    requireContext(),
                    false, localisationService.ctaOK,
                    { viewModel.handleEvent(ResultDismissedEvent) },
                )
            }
            NoActionNavigation -> {
            }
        }
    }

    override fun onBeforeStateChange(viewModelState: SetupPasscodeState) {
        // The value is bound to a name so that the ToHome branch can read its bundle.
        when (val clickHandler = viewModelState.navigation) {
            NavigateBackToAppSecurity -> {
                // The flag is wrapped in an intent extra under "result_bundle_extra" and set with
                // RESULT_OK. This happens before the exit, so the caller receives it.
                val resultBundle = BundleBuilder.bundleOf("PASSCODE_SETUP_COMPLETED" to true)
                requireActivity().setResult(
                    Activity.RESULT_OK,
                    Intent().putExtra("result_bundle_extra", resultBundle),
                )
                CardUiHelpers.exitFragmentActivity(fragment = this)
            }
            is ToHome -> {
                // The completion flag is posted under the APPLICATION_SECURITY_LISTENER key. Then
                // MainActivity is started with the bundle carried by the ToHome value.
                FragmentResultBus.setFragmentResult(
                    this,
                    "APPLICATION_SECURITY_LISTENER",
                    BundleBuilder.bundleOf("PASSCODE_SETUP_COMPLETED" to true),
                )
                UiExtensions.startActivityNewTask(
                    requireActivity(),
                    MainActivity::class.java,
                    true,
                    clickHandler.bundle,
                )
            }

            NavigateBack -> {
                // This posts the same completion result as ToHome. It then exits instead of
                // starting MainActivity.
                FragmentResultBus.setFragmentResult(
                    this,
                    "APPLICATION_SECURITY_LISTENER",
                    BundleBuilder.bundleOf("PASSCODE_SETUP_COMPLETED" to true),
                )
                CardUiHelpers.exitFragmentActivity(fragment = this)
            }
            // NoNavigation leaves the screen unchanged.
            NoNavigation -> {

            }
        }
    }
}
