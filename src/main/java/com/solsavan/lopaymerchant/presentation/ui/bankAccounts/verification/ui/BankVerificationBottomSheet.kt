/*
 * A bottom sheet where the user enters a code to verify a bank account. MainContent builds the
 * header and code form, passes the sheet's arguments to the view model once, and sends the entered
 * code to it as a SubmitCodeEvent through the callbacks field. Each new state reaches
 * onAfterStateChange, whose action can close the sheet, show a blocking alert that closes it, or
 * open support. Every dismissal then posts an empty fragment result so the opener can react.
 */
package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.ui

import app.analytics.events.VerifyBankAccount
import android.content.DialogInterface
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.login.ActionBase
import com.solsavan.core.base.isLoading
import app.action.DeepLinkEvent
import app.action.SubmitCodeEvent
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.verification.viewModel.BankVerificationViewModel
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.OTPVerificationComposable
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.solsavan.lopaymerchant.services.openSupport
import com.solsavan.lopaymerchant.services.IntercomSupportService
import com.sybevex.core.ui.composables.others.BottomSheetHeader
import com.sybevex.core.ui.composables.verification.OTPType
import com.sybevex.core.ui.composables.verification.OTPVerificationData
import dagger.hilt.android.AndroidEntryPoint
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppShapes
import verification.BankVerificationUiState
import verification.CloseAction
import verification.NoneAction
import verification.OpenSupportAction
import verification.ShowMessageAction

@AndroidEntryPoint
class BankVerificationBottomSheet :
    Hilt_BankVerificationBottomSheet<BankVerificationUiState, ActionBase, BankVerificationViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance keeps the code and state
     * across recompositions.
     */
    override val viewModel: BankVerificationViewModel by viewModels()

    @Composable
    override fun MainContent(state: BankVerificationUiState) {
        configureBottomSheet()

        // This runs on every composition but always installs the same routing, so a primary click
        // always becomes viewModel.onEvent(SubmitCodeEvent(...)).
        callbacksHandler { viewModel.onEvent(it) }
        // The account (and the link's code) this sheet was opened with reach the view model once.
        arguments?.let {
            viewModel.onEvent(DeepLinkEvent(it))
            // Without clearing the arguments, each recomposition would see them again and resend
            // the DeepLinkEvent.
            arguments = null
        }

        ConstraintLayout(
            modifier = Modifier
                .clip(LocalAppShapes.current.bottomSheet)
                .background(LocalAppColors.current.surface, RectangleShape)
                .padding(LocalAppDimens.current.defaultSpacing)
                .fillMaxWidth()
        ) {
            // Only two references are needed: the header is pinned to the parent's top-start and
            // the code form hangs below it.
            val (title, container) = createRefs()

            BottomSheetHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    },
                title = localisationService.cardVerificationTitle,
                onClose = { dismissAllowingStateLoss() }
            )

            OTPVerificationComposable(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(container) {
                        // Only the top edge is linked, so the form's width comes from fillMaxWidth
                        // rather than from the constraints.
                        top.linkTo(title.bottom)
                    },
                data = OTPVerificationData(
                    bodyText = localisationService.emailVerificationBody,
                    primaryButtonText = localisationService.ctaContinue,
                    secondaryButtonText = localisationService.ctaCancel,
                    otpTitleText = localisationService.formTitleCode,
                    otpInputPlaceholder = localisationService.posFormEnterPlaceholder,
                    type = OTPType.Text,
                    code = viewModel.codeState.value,
                    isLoading = state.isLoading(),
                    onSecondaryClick = { dismissAllowingStateLoss() },
                    onPrimaryClick = { onCallback(it) }
                )
            )
        }
    }

    override val analyticsScreen: EventType
        get() = VerifyBankAccount

    /** Where the content's callbacks go: set by [callbacksHandler], raised by [onCallback]. */
    private var callbacks: (ActionBase) -> Unit = {}

    private fun callbacksHandler(handler: (ActionBase) -> Unit) {
        callbacks = handler
    }

    /** The primary button submits the entered code. */
    private fun onCallback(code: Any) = callbacks(SubmitCodeEvent(code.toString()))

    /**
     * Runs after each state change and acts only on the action that state carries. NoneAction
     * leaves the sheet untouched.
     */
    override fun onAfterStateChange(state: BankVerificationUiState) {
        when (val action = state.action) {
            CloseAction -> dismissAllowingStateLoss()

            is ShowMessageAction -> {
                // With cancelable false, the alert cannot be dismissed by tapping outside it or
                // pressing back. Its callback closes the sheet, so any message shown here ends the
                // verification.
                dialogUtils.showAlertDialog(
                    title = localisationService.accountDefaultAlertTitle,
                    message = action.message,
                    context = requireContext(),
                    cancelable = false,
                    callback = { dismissAllowingStateLoss() }
                )
            }

            // Support opens through the service returned by supportHost. Unlike the other actions,
            // the sheet stays open.
            OpenSupportAction -> openSupport(supportHost())
            NoneAction -> Unit
        }
    }

    /**
     * However the sheet closes, its opener hears of it under "request_created_listener": the add-account form
     * and open banking leave, the accounts list reloads.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The bundle is empty, so listeners learn only that the sheet closed, not how. The result
        // is set after the dialog's own dismissal handling has run.
        setFragmentResult("request_created_listener", Bundle.EMPTY)
    }

    /** The support service this sheet was given, which its support action opens. */
    private fun supportHost(): IntercomSupportService = supportService
}
