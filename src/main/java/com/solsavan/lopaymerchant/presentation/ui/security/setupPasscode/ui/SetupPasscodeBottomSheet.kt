/*
 * Runs the passcode setup sheet: the user types a passcode and, in confirm mode, types it again,
 * and the sheet then reacts to the action in each new view model state. MainContent draws the UI
 * from view model fields (title, subtitle, passcode values, button text) and sends every edit,
 * submit and cancel back to the view model. onAfterStateChange then acts on the state's action: it
 * publishes a completion result and closes, shows a success dialog, opens the app security sheet,
 * or does nothing. Both success dialogs go back through viewModel.dismissWithResult instead of
 * closing the sheet themselves.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import keyevent.BundleBuilder
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.base.isLoading
import com.solsavan.core.utils.extensions.registerCallback
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import passcode.CancelSetup
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui.AppSecurityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.viewModel.SetupPasscodeViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.SybeVexComposables
import app.login.ActionBase
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.SetupPasscodeEvent
import app.passcode.actions.DismissScreen.INSTANCE as DismissScreen
import app.passcode.actions.DismissWithResult.INSTANCE as DismissWithResult
import app.passcode.actions.NoActionNavigation.INSTANCE as NoActionNavigation
import app.passcode.actions.SetupPasscodeState
import app.passcode.actions.ShowNewPasscodeSet.INSTANCE as ShowNewPasscodeSet
import app.passcode.actions.ShowSetupComplete.INSTANCE as ShowSetupComplete
import app.passcode.actions.ToAppSecurity.INSTANCE as ToAppSecurity
import app.analytics.ml.FragmentResultBus
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing

/**
 * Hilt injects dependencies, and the generic arguments bind this sheet to SetupPasscodeState
 * states, ActionBase actions and SetupPasscodeViewModel.
 */
@AndroidEntryPoint
class SetupPasscodeBottomSheet constructor() : Hilt_SetupPasscodeBottomSheet<SetupPasscodeState, ActionBase, SetupPasscodeViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so MainContent and onAfterStateChange
     * work on the same instance.
     */
    override val viewModel: SetupPasscodeViewModel by viewModels()

    @Composable
    override fun MainContent(
        state: SetupPasscodeState,
        spacing: Spacing,
        isDark: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        // Attached to the first passcode input, so the launch effect below can focus it.
        val mainFocusRequester = FocusRequester()
        // Attached to the confirmation input, which only exists while isConfirmMode is true.
        val validateFocusRequester = FocusRequester()
        val keyboardController = LocalSoftwareKeyboardController.current
        registerCallback { dismiss() }

        configureBottomSheet()
        ConstraintLayout(modifier = Modifier
            .clip(shapes.bottomSheet)
            .background(colorScheme.surface)
            .fillMaxWidth(),
        ) {
            // Three regions: the header is pinned to the top, the button row to the bottom, and
            // the body sits between them.
            val (header, body, cta) = createRefs()
            SybeVexComposables.BottomSheetHeader(
                modifier = Modifier
                    .padding(start = spacing.medium, top = spacing.medium, end = spacing.medium, bottom = spacing.small)
                    .fillMaxWidth()
                    .constrainAs(header) {
                        top.linkTo(parent.top)
                    },
                title = viewModel.screenTitle.value,
                onClose = {
                    dismiss()
                }
            )
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(body) {
                        top.linkTo(header.bottom)
                        // Linking the body to both the header and the button row keeps the list
                        // inside the space between them.
                        bottom.linkTo(cta.top)
                    },
                contentPadding = spacing.defaultPadding
            ) {
                item {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = viewModel.subtitle.value,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.height(spacing.medium))
                    // Every edit goes to onPasscodeChanged, and the displayed value is read back
                    // from viewModel.passcode, so the view model owns the text.
                    SybeVexComposables.PinCodeInput(
                        codeLength = viewModel.pinCodeLength,
                        modifier = Modifier
                            .width(300.dp)
                            .focusRequester(mainFocusRequester),
                        value = viewModel.passcode.value,
                        onValueChange = { viewModel.onPasscodeChanged(it) },
                        onSubmit = {
                            if (viewModel.passcode.value.length == viewModel.pinCodeLength) {
                                if (!viewModel.isConfirmMode) {
                                    mainFocusRequester.freeFocus()
                                    validateFocusRequester.requestFocus()
                                } else {
                                    keyboardController?.hide()
                                }
                            }
                        },
                    )
                    // The second input is composed only in confirm mode, so the match check and
                    // the Continue button depend on both fields only there.
                    if (viewModel.isConfirmMode) {
                        Spacer(modifier = Modifier.height(spacing.medium))
                        SybeVexComposables.PinCodeInput(
                            modifier = Modifier
                                .width(300.dp)
                                .focusRequester(validateFocusRequester),
                            codeLength = viewModel.pinCodeLength,
                            value = viewModel.confirmPasscode.value,
                            onValueChange = { viewModel.onConfirmPasscodeChanged(it) },
                            onSubmit = {
                                if (viewModel.isPasscodesMatch()) {
                                    keyboardController?.hide()
                                    viewModel.onSubmit()
                                } else {
                                    viewModel.showErrorMessage()
                                }
                            },
                        )
                    }
                }
            }
            ButtonView(
                modifier = Modifier
                    .padding(spacing.medium)
                    .constrainAs(cta) {
                        bottom.linkTo(parent.bottom)
                    },
                text = localisationService.ctaContinue,
                cancelText = viewModel.ctaButtonText.value,
                enabled = viewModel.isPasscodesMatch(),
                isLoading = state.isLoading(),
                onClick = { viewModel.onSubmit() },
                onCancel = { viewModel.handleEvent(CancelSetup) }
            )
            // The Unit key runs this once when the layout enters composition. The field gets
            // focus, but the soft keyboard is hidden right away.
            LaunchedEffect(Unit) {
                try {
                    mainFocusRequester.requestFocus()
                    keyboardController?.hide()
                } catch (e: Exception) {
                    // Focus requests can fail here; ignored
                }
            }
        }
    }

    /**
     * Called with each new state. Only state.action is used, and each branch either ends the
     * sheet, shows a dialog, or leaves the screen as it is.
     */
    override fun onAfterStateChange(baseState: SetupPasscodeState) {
        val state = baseState

        val localisationService = localisationService
        when (state.action) {
            // Both dismiss actions send PASSCODE_SETUP_COMPLETED = true on the
            // APPLICATION_SECURITY_LISTENER channel before closing. dismissAllowingStateLoss still
            // closes the sheet if the fragment state has already been saved.
            DismissWithResult, DismissScreen -> {
                FragmentResultBus.publish(
                    this,
                    "APPLICATION_SECURITY_LISTENER",
                    BundleBuilder.build("PASSCODE_SETUP_COMPLETED" to true)
                )
                dismissAllowingStateLoss()

            }

            ShowSetupComplete -> {
                // The dialog cannot be cancelled, and both buttons call dismissWithResult, so
                // either choice ends the flow in the same way.
                dialogUtils.showPositiveNegativeDialog(
                    title = localisationService.appSecuritySetupSuccessfulTitle,
                    message = localisationService.appSecuritySetupSuccessfulBody,
                    context = requireContext(),
                    positiveText = localisationService.appSecuritySetupSuccessfulCta,
                    negativeText = localisationService.ctaOK,
                    cancelable = false,
                    onPositiveAction = {
                        viewModel.dismissWithResult()
                    },
                    onNegativeAction = {
                        viewModel.dismissWithResult()
                    }
                )
            }

            ShowNewPasscodeSet -> {
                // A single-button, non-cancellable alert after a passcode change; its positive
                // action also ends through dismissWithResult.
                dialogUtils.showAlertDialog(
                    title = localisationService.pinChangedAlertTitle,
                    message = localisationService.appSecurityScreenPasscodeUpdated,
                    context = requireContext(),
                    cancelable = false,
                    onPositiveAction = {
                        viewModel.dismissWithResult()
                    }

                )
            }

            ToAppSecurity -> {
                // The new sheet is shown on the parent fragment manager, so it stays open after
                // this sheet is dismissed just below.
                val appSecurityBottomSheet = AppSecurityBottomSheet()
                appSecurityBottomSheet.show(parentFragmentManager, appSecurityBottomSheet.tag)
                // The completion result is published here as well, so a listener sees the same
                // signal as in the dismiss branch.
                FragmentResultBus.publish(
                    this,
                    "APPLICATION_SECURITY_LISTENER",
                    BundleBuilder.build("PASSCODE_SETUP_COMPLETED" to true)
                )
                dismissAllowingStateLoss()
            }



            // The when covers this action explicitly and leaves the current screen unchanged.
            NoActionNavigation -> {
                // No action to navigate
            }
        }
    }

    /**
     * Tells the base class which analytics event identifies this screen.
     */
    override val analyticsScreen: EventType get() {
        return SetupPasscodeEvent
    }


}
