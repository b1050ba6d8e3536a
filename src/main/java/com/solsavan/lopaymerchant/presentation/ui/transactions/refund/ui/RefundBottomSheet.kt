/*
 * A refund bottom sheet hands its launch arguments to RefundViewModel once, then draws a
 * price-entry keypad from the view model's keypad state. After every state change it reads the
 * state's action and performs one UI side effect for it. That side effect may dismiss the sheet
 * and return the refunded transaction through FragmentResultBus. It may instead show a dialog
 * whose positive button sends a follow-up event back to the view model, or open a security or
 * passcode sheet or authentication.
 */
package com.solsavan.lopaymerchant.presentation.ui.transactions.refund.ui

import app.analytics.events.OpenedFromEvent
import app.analytics.events.ValueEntryEvent
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.AppHelpers
import com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui.AppSecurityBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.security.setupPasscode.ui.SetupPasscodeBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.transactions.refund.viewModel.RefundViewModel
import com.solsavan.lopaymerchant.services.AuthenticationService
import com.solsavan.lopaymerchant.services.analytics.EventType
import dagger.hilt.android.AndroidEntryPoint
import app.event.Action
import javax.inject.Inject
import app.refund.actions.AppSecurityRequest
import refund.AppSecurityTrigger
import refund.CheckSecurity
import refund.PasscodeSetupTrigger
import app.refund.actions.AppSecuritySetupRequired
import app.refund.actions.AuthenticationRequired
import app.refund.actions.DismissWithResult
import app.refund.actions.PasscodeSetupRequired
import app.refund.actions.RefundAlertRequired
import app.refund.actions.RefundIdle
import com.solsavan.lopaymerchant.presentation.ui.transactions.refund.ui.RefundSheetCallback
import app.refund.actions.RefundSheetClosed
import app.refund.actions.RefundState
import app.refund.actions.SetArguments
import app.refund.actions.TwoFactorRequired
import app.analytics.ml.FragmentResultBus

@AndroidEntryPoint
class RefundBottomSheet : Hilt_RefundBottomSheet<RefundState, Action, RefundViewModel>() {

    @Inject
    lateinit var authenticationService: AuthenticationService

    override val viewModel: RefundViewModel by viewModels()

    @Composable
    override fun MainContent(state: RefundState) {
        configureBottomSheet()
        // Arguments are set to null after being sent, so a later recomposition does not send
        // SetArguments again. If there are no arguments, nothing is sent.
        arguments?.let {
            viewModel.onEvent(SetArguments(it))
            arguments = null
        }

        // The keypad state is read from the view model each time this content is composed.
        AppHelpers.renderPriceEntrySheet(
            null,
            viewModel.getKeypadState(),
        )
    }

    override fun onAfterStateChange(state: RefundState) {
        // Each branch maps one action to one side effect, and RefundIdle deliberately does
        // nothing.
        when (val action = state.action) {
            is DismissWithResult -> {
                // The result goes out under the request key "transaction_refund_listener", with
                // the transaction stored under "refunded_transaction". A listener must use both
                // keys. The result is sent before the sheet is dismissed.
                FragmentResultBus.sendResult(
                    fragment = this,
                    requestKey = "transaction_refund_listener",
                    result = bundleOf("refunded_transaction" to action.transaction)
                )
                // The state-loss variant lets the dismissal go ahead even after the fragment's
                // state has been saved.
                dismissAllowingStateLoss()
            }


            // Only the positive button moves the refund forward, by sending CheckSecurity. Cancel
            // leaves the sheet as it is.
            RefundAlertRequired -> dialogUtils.showPositiveNegativeDialog(
                title = localisationService.refundAlertTitle,
                message = localisationService.refundAlertBody,
                context = requireContext(),
                positiveText = localisationService.refundAlertCTA,
                negativeText = localisationService.ctaCancel,
                onPositiveAction = {
                    viewModel.onEvent(CheckSecurity)
                },
                onNegativeAction = {}
            )


            RefundIdle -> { /* Do nothing */
            }


            RefundSheetClosed -> {
                dismissAllowingStateLoss()
            }

            AppSecurityRequest -> {
                // The sheet is shown on the parent fragment manager, so it sits beside this sheet
                // rather than inside it.
                val bottomSheet = AppSecurityBottomSheet()
                bottomSheet.show(parentFragmentManager, bottomSheet.tag)
            }

            AuthenticationRequired -> {
                // requireActivity throws if this fragment is not attached to an activity.
                authenticationService.requestAuthentication(requireActivity())
            }

            AppSecuritySetupRequired -> {
                // Only the positive choice sends PasscodeSetupTrigger. "Not now" or cancelling the
                // dialog sends nothing.
                dialogUtils.showPositiveNegativeDialog(
                    context = requireContext(),
                    title = localisationService.appSecurityRequiredTitle,
                    message = localisationService.appSecurityRequiredBody,
                    positiveText = localisationService.appSecuritySetupPasscode,
                    negativeText = localisationService.appSecuritySetupNotNow,
                    cancelable = true,
                    onPositiveAction = {
                        viewModel.onEvent(PasscodeSetupTrigger)
                    },
                    onNegativeAction = {}
                )
            }

            PasscodeSetupRequired -> {
                SetupPasscodeBottomSheet().apply {
                    // This flag is passed so the passcode sheet opens in its "setup required"
                    // mode.
                    arguments = bundleOf("PASSCODE_SETUP_REQUIRED" to true)
                    show(parentFragmentManager, this.tag)
                }
            }

            TwoFactorRequired -> {
                // The title matches the passcode prompt, but the body is the two-factor text. The
                // positive button sends AppSecurityTrigger.
                dialogUtils.showPositiveNegativeDialog(
                    context = requireContext(),
                    title = localisationService.appSecurityRequiredTitle,
                    message = localisationService.appSecurityRequired2FABody,
                    positiveText = localisationService.appSecuritySetup2FA,
                    negativeText = localisationService.appSecuritySetupNotNow,
                    cancelable = true,
                    onPositiveAction = {
                        viewModel.onEvent(AppSecurityTrigger)
                    },
                    onNegativeAction = {}
                )
            }
        }
    }

    override fun initViews() {
        // The screen is tracked with an opened-from value of "refund", using the same event that
        // analyticsScreen returns.
        analytics.trackScreen(ValueEntryEvent, Pair(OpenedFromEvent, "refund"))
    }

    override val analyticsScreen: EventType get() {
        return ValueEntryEvent
    }
}
