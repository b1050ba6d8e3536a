/*
 * Shows the payment-method choices as a bottom sheet, drawing the view model's state through
 * PaymentMethodsContent and acting on the state's pending action after each state change. Each
 * action either closes this sheet, opens another sheet or the browser, or starts the devices
 * screen. The upsell and terms sheets are shown on the parent fragment manager. A
 * FragmentResultBus listener is then registered on this sheet, so their outcome comes back through
 * a PaymentMethodsBottomSheetCallback built with a per-branch integer.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.fragment.app.viewModels
import app.login.ActionBase
import app.analytics.events.PaymentMethods2
import app.analytics.ml.FragmentResultBus
import app.paymentmethods.Dismiss.instance as Dismiss
import app.filebrowser.NoAction.INSTANCE as NoAction
import app.paymentmethods.OpenUrl
import app.paymentmethods.PaymentMethodsState
import app.paymentmethods.SetUpReader.instance as SetUpReader
import app.paymentmethods.ShowPaymentLinkTerms.instance as ShowPaymentLinkTerms
import app.paymentmethods.ShowReaderUpsell
import app.paymentmethods.ShowS700Upsell
import app.paymentmethods.ShowTTPTerms.instance as ShowTTPTerms
import theme.LocalShapes
import com.solsavan.core.utils.extensions.openUrlInBrowser
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentMethodsContent
import com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.ui.TapToPayTermsBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.devices.DevicesActivity
import com.solsavan.lopaymerchant.presentation.ui.orderS700.ui.OrderS700BottomSheet
import com.solsavan.lopaymerchant.presentation.ui.paymentMethods.viewModel.PaymentMethodsViewModel
import com.solsavan.lopaymerchant.presentation.ui.promotion.state.UpsellType
import com.solsavan.lopaymerchant.presentation.ui.upsell.ui.UpsellBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import keyevent.BundleBuilder

@AndroidEntryPoint
class PaymentMethodsBottomSheet :
    Hilt_PaymentMethodsBottomSheet<PaymentMethodsState, ActionBase, PaymentMethodsViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the sheet does, and it is
     * handed to the base class through the override below.
     */
    private val paymentMethodsViewModel: PaymentMethodsViewModel by viewModels()

    override val viewModel: PaymentMethodsViewModel
        get() = paymentMethodsViewModel

    @Composable
    override fun MainContent(state: PaymentMethodsState) {
        // Runs on every composition of MainContent, before the content is emitted.
        configureBottomSheet()
        // The modifier clips the content to the theme's bottom sheet shape, taken from LocalShapes
        // at composition time.
        PaymentMethodsContent(
            false,
            state,
            viewModel,
            localisationService,
            Modifier.clip(LocalShapes.current.bottomSheetShape)
        )
    }

    override fun onAfterStateChange(state: PaymentMethodsState) {
        // Binding the action lets the OpenUrl and ShowReaderUpsell branches read their own fields
        // through smart casts.
        when (val action = state.action) {
            NoAction -> Unit
            Dismiss -> run {
                // The empty result is sent before dismissing, so anything listening on
                // "fragment_result_listener" hears of the close while this fragment is still
                // attached.
                FragmentResultBus.sendResult(
                    this,
                    "fragment_result_listener",
                    Bundle.EMPTY
                )
                // The allowing-state-loss variant lets the dismissal go ahead even if the host
                // state has already been saved.
                dismissAllowingStateLoss()
            }
            ShowPaymentLinkTerms -> {
                UpsellBottomSheet().apply {
                    arguments = BundleBuilder.build("SELECTED_TYPE" to UpsellType.PaymentLinks)
                    show(this@PaymentMethodsBottomSheet.parentFragmentManager, tag)
                    // "PROMOTION_SHEET_LISTENER" is shared with the S700 and reader upsell
                    // branches, so the integer given to the callback (0, 2 or 1) is all that tells
                    // them apart.
                    FragmentResultBus.setResultListener(
                        this@PaymentMethodsBottomSheet,
                        "PROMOTION_SHEET_LISTENER",
                        PaymentMethodsBottomSheetCallback(this@PaymentMethodsBottomSheet, 0),
                    )

                }
            }
            ShowTTPTerms -> {
                TapToPayTermsBottomSheet().apply {
                    show(this@PaymentMethodsBottomSheet.parentFragmentManager, tag)
                    // The terms sheet reports on its own key, separate from the promotion sheets.
                    FragmentResultBus.setResultListener(
                        this@PaymentMethodsBottomSheet,
                        "TERMS_ACCEPTANCE_LISTENER",
                        PaymentMethodsBottomSheetCallback(this@PaymentMethodsBottomSheet, 3),
                    )
                }
            }
            is OpenUrl -> {
                // The URL comes straight from the action, and the second argument is fixed to
                // false.
                requireContext().openUrlInBrowser(action.url, false)
            }
            is ShowS700Upsell -> {
                OrderS700BottomSheet().apply {
                    show(this@PaymentMethodsBottomSheet.parentFragmentManager, tag)
                    FragmentResultBus.setResultListener(
                        this@PaymentMethodsBottomSheet,
                        "PROMOTION_SHEET_LISTENER",
                        PaymentMethodsBottomSheetCallback(this@PaymentMethodsBottomSheet, 2),
                    )
                }
            }
            SetUpReader -> {
                // The devices screen is started only if the host is not already a DevicesActivity,
                // which avoids stacking a second one, yet this sheet is dismissed in both cases.
                if (requireActivity() !is DevicesActivity) {
                    requireActivity().startActivityNewTask(DevicesActivity::class.java)
                }
                dismissAllowingStateLoss()
            }
            is ShowReaderUpsell -> {
                UpsellBottomSheet().apply {
                    // Unlike the payment-link upsell, this one also passes the hardware carried by
                    // the action under "HARDWARE_MODEL".
                    arguments = BundleBuilder.build(
                        "SELECTED_TYPE" to UpsellType.DefaultReader,
                        "HARDWARE_MODEL" to action.hardware,
                    )
                    show(this@PaymentMethodsBottomSheet.parentFragmentManager, tag)
                    FragmentResultBus.setResultListener(
                        this@PaymentMethodsBottomSheet,
                        "PROMOTION_SHEET_LISTENER",
                        PaymentMethodsBottomSheetCallback(this@PaymentMethodsBottomSheet, 1),
                    )
                }

            }
        }
    }

    /**
     * The analytics event type reported for this screen.
     */
    override val analyticsScreen: EventType get() = PaymentMethods2
}
