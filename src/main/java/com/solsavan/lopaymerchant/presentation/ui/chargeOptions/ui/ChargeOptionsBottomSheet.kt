/*
 * Presents the charge-options bottom sheet and turns each ChargeOptionsState into navigation,
 * dialogs or a follow-up sheet. onBeforeStateChange handles the navigation part of a state by
 * starting onboarding or launching the devices screen through the launcher registered at
 * construction. MainContent draws the sheet's list and then acts on the state's action, usually
 * opening another sheet on the parent fragment manager and dismissing this one. openPaymentScreen
 * posts the payment bundle to the host MainActivity, or opens a standalone
 * PaymentScreenBottomSheet when the host is any other activity.
 */
package com.solsavan.lopaymerchant.presentation.ui.chargeOptions.ui

import app.result.ResultListenerAdapter
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.p0_2
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.viewModels
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions
import com.solsavan.core.utils.extensions.AnalyticsExtensions
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.viewModel.LambdaDispatcher
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.CashPaymentBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui.CashPaymentDispatcher
import com.solsavan.lopaymerchant.presentation.ui.chargeOptions.viewModel.ChargeOptionsViewModel
import com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.ui.TapToPayTermsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.devices.DevicesActivity
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import com.solsavan.lopaymerchant.presentation.ui.links.create.ui.CreateLinkBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.onboarding.ui.OnboardingActivity
import com.solsavan.lopaymerchant.presentation.ui.payment.ui.PaymentScreenBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.extensions.overridePendingSlideForward
import com.sybevex.core.ui.extensions.startActivityNewTask
import contracts.IntentResultContract
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.ChargeOptions
import app.analytics.events.PresentingPaymentScreenEvent
import app.analytics.ml.FragmentResultBus
import app.payment.state.ChargeOptionsState
import app.payment.state.DismissScreen
import app.login.ActionBase
import app.payment.state.HandleQrCreated
import app.payment.state.NoAction
import app.payment.state.ReaderSetupNavigation
import app.payment.state.AccountSetupNavigation
import app.payment.state.NoNavigation
import app.payment.state.ShowCashPayment
import app.payment.state.ShowLinkCreation
import app.payment.state.ShowPermissionDialog
import app.payment.state.ShowReaderPayment
import app.payment.state.ShowTermsDialog
import theme.LocalColors
import theme.LocalDimens
import theme.LocalShapes

@AndroidEntryPoint
class ChargeOptionsBottomSheet : Hilt_ChargeOptionsBottomSheet<ChargeOptionsState, ActionBase, ChargeOptionsViewModel>() {

    /**
     * Obtained lazily through viewModels(), so the view model is scoped to this fragment and keeps
     * its state across configuration changes.
     */
    override val viewModel by viewModels<ChargeOptionsViewModel>()

    override val analyticsScreen: EventType get() = ChargeOptions

    /**
     * Acts on the navigation field of each new state before the state is applied.
     */
    override fun onBeforeStateChange(viewModelState: ChargeOptionsState) {
        when (viewModelState.navigation) {
            // Onboarding is started through the startActivityNewTask extension on the host
            // activity.
            AccountSetupNavigation -> requireActivity().startActivityNewTask(OnboardingActivity::class.java)
            ReaderSetupNavigation -> {
                // Uses the launcher declared at the bottom of the class, so the devices screen is
                // started for a result.
                activityResultLauncher.launch(
                    Intent(
                        requireActivity(),
                        DevicesActivity::class.java
                    )
                )
                // Called straight after the launch so the slide transition belongs to the devices
                // screen.
                requireActivity().overridePendingSlideForward()
            }

            NoNavigation -> {}
        }

    }

    @Composable
    override fun MainContent(state: ChargeOptionsState) {
        // Remembered with the fragment as key, so every recomposition reuses the same dispatcher
        // instance.
        val onArguments = remember(this) { CashPaymentDispatcher(this, 1) }
        // Forwards each value received by this callback to the remembered dispatcher.
        AdvanceOfferExtensions.registerCallback(this as androidx.fragment.app.Fragment) { onArguments(it) }

        val spacing = LocalDimens.current
        // The same default spacing is used as padding on all four sides of the list.
        val padding: Dp = spacing.defaultSpacing

        LazyColumn(
            modifier = p0_2.e(
                Modifier.clip(LocalShapes.current.sheetShape)
                    .background(LocalColors.current.sheetBackground, RectangleShape),
                1f
            ),
            contentPadding = PaddingValues(padding, padding, padding, padding),
            content = remember(this, spacing) {
                // Remembered with the fragment and spacing as keys, so the list content is rebuilt
                // only when the dimensions change.
                LambdaDispatcher(
                    10,
                    this, spacing
                )
            } as androidx.compose.foundation.lazy.LazyListScope.() -> Unit
        )

        // Reacts to the one-shot action carried by the current state after the list is drawn.
        when (val action = state.action) {
            is ShowLinkCreation -> {
                val paymentSheet = CreateLinkBottomSheet()
                paymentSheet.arguments = action.bundle
                // Shown on the parent fragment manager so the new sheet outlives this one, which
                // is dismissed on the next line.
                paymentSheet.show(parentFragmentManager, paymentSheet.tag)
                dismissAllowingStateLoss()
            }

            is ShowReaderPayment -> openPaymentScreen(action.bundle, action.isPosPayment)
            is HandleQrCreated -> openPaymentScreen(action.bundle, action.isPosPayment)


            is ShowCashPayment -> {
                // Same hand-off as link creation: the cash sheet gets the action's bundle, opens
                // on the parent manager, and this sheet closes.
                val paymentSheet = CashPaymentBottomSheet()
                paymentSheet.arguments = action.bundle
                paymentSheet.show(parentFragmentManager, paymentSheet.tag)
                dismissAllowingStateLoss()
            }

            is ShowPermissionDialog -> {
                // Shows the action's title and message, with the missing-reader label as the
                // positive button text.
                dialogUtils.showErrorDialog(
                    action.title,
                    action.message,
                    requireContext(),
                    localisationService.missingReaderCTA,
                    onPositiveAction = remember(this) { ChargeOptionsSheetAction(this, 0) } as () -> Unit
                )
            }

            is ShowTermsDialog -> {
                // A user without permission to accept the Tap to Pay terms only sees a cancelable
                // admin-required dialog.
                if (!action.isAllowed) {
                    dialogUtils.showErrorDialog(
                        localisationService.ttpTermsAdminRequiredTitle,
                        localisationService.ttpTermsAdminRequiredMessage,
                        requireContext(),
                        cancelable = true
                    )
                    // Returns from MainContent, so neither the terms sheet nor its result listener
                    // is set up in this case.
                    return
                }

                val termsBottomSheet = TapToPayTermsBottomSheet()
                termsBottomSheet.show(parentFragmentManager, termsBottomSheet.tag)

                // Listens on the "TERMS_ACCEPTANCE_LISTENER" key, with the adapter remembered so
                // recompositions pass the same instance.
                FragmentResultBus.setResultListener(
                    this,
                    "TERMS_ACCEPTANCE_LISTENER",
                    remember(this) { ResultListenerAdapter(this, 7) }
                )
            }

            DismissScreen -> dismissAllowingStateLoss()
            NoAction -> {}
        }
    }

    private fun openPaymentScreen(bundle: Bundle, isPosPayment: Boolean) {
        // The event is recorded before either path is taken, so it is tracked on every call.
        AnalyticsExtensions.trackEvent(analyticsService, PresentingPaymentScreenEvent)
        if (requireActivity() is MainActivity) {
            // Inside MainActivity the bundle is posted under "payment_selection_listener" whether
            // or not it is a POS payment.
            FragmentResultBus.setResult(
                this,
                "payment_selection_listener",
                bundle,
            )
            // For a POS payment the posted result is all that happens; other payments also ask
            // MainActivity to show its payment sheet.
            if (!isPosPayment)
                (requireActivity() as MainActivity).showPaymentSheet(bundle, null)

        } else {
            // Any other host activity gets a standalone payment sheet that carries the same bundle
            // as arguments.
            val paymentSheet = PaymentScreenBottomSheet()
            paymentSheet.arguments = bundle
            paymentSheet.show(parentFragmentManager, paymentSheet.tag)
        }
        // Closes this sheet on both paths; the state-loss variant does not throw if the fragment's
        // state was already saved.
        dismissAllowingStateLoss()
    }

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val activityResultLauncher =
        registerForActivityResult(IntentResultContract(), androidx.activity.compose.b(this, 7))
}
