/*
 * Shows a payment bottom sheet and turns the view model's state into UI and one-off actions.
 * MainContent builds a vertical stack: a header, a payment item list, an optional pay-with-balance
 * button, and a pay-now/pay-later button, with each click forwarded to the view model. The title,
 * the balance flag and the main button text are read from view model state holders, while the
 * enabled flag comes from the state passed in. After each state change, onAfterStateChange acts on
 * the state's data: it opens the address sheet and waits for its result, reports a payment and
 * closes, shows an alert, or closes on error.
 */
package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import app.analytics.events.NoScreen
import app.analytics.ml.FragmentResultBus
import com.solsavan.core.base.isEnableUiState
import com.solsavan.core.utils.extensions.CollectEvents
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.addressScreen.ui.AddressScreenBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.viewModel.DeliveryPaymentViewModel
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.domain.domain.model.common.AddressPurpose
import com.sybevex.core.ui.composables.others.HeaderView
import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import delivery.ArgumentsReceived
import delivery.BalanceNotRequiredEvent
import delivery.DeliveryPaymentState
import delivery.ErrorEvent
import delivery.HandlePaymentSuccess
import delivery.InitialStateData
import delivery.ShowEditAddress
import event.UiEvent
import keyevent.BundleBuilder
import theme.AccentColor
import theme.LocalAppShapes
import theme.LocalSpacing
import theme.LocalThemeColors

/** The sheet's name for its texts. */
private val DeliveryPaymentBottomSheet.uiTexts get() = localisationService

/**
 * Hilt-injected sheet typed by its state, event and view model; the base class supplies
 * MainContent with state and calls onAfterStateChange.
 */
@AndroidEntryPoint
class DeliveryPaymentBottomSheet :
    Hilt_DeliveryPaymentBottomSheet<DeliveryPaymentState, UiEvent, DeliveryPaymentViewModel>() {

    /**
     * Scoped to this fragment; the viewModel override below returns this same instance, so the
     * base class and the UI share one view model.
     */
    private val viewModelDelegate by viewModels<DeliveryPaymentViewModel>()

    /**
     * Set to NoScreen, so the sheet reports no screen of its own for analytics.
     */
    override val analyticsScreen: EventType get() = NoScreen

    @Composable
    override fun MainContent(state: DeliveryPaymentState) {
        // With dragging off, the sheet closes through the header's dismiss action or through the
        // dismiss calls in onAfterStateChange rather than by a swipe.
        configureBottomSheet(
            isDraggable = false
        )
        // Each Bundle handed to dispatcherUiEvent reaches the view model as ArgumentsReceived.
        CollectEvents(
            dispatcher = ::dispatcherUiEvent
        )
        ConstraintLayout(
            modifier = Modifier
                .clip(shape = LocalAppShapes.current.bottomSheetShape)
                .background(color = LocalThemeColors.current.surface)
                .fillMaxSize()
        ) {

            // voucherButton gets constraints only while the balance option is shown; otherwise
            // that reference stays unused.
            val (header, list, voucherButton, postageButton) = createRefs()
            val spacing = LocalSpacing.current

            val title = viewModel.titleState.value
            HeaderView(
                modifier = Modifier
                    .padding(spacing.screenPadding)
                    .fillMaxWidth()
                    .constrainAs(header) {
                        top.linkTo(anchor = parent.top)
                    },
                title = title,
                dismissAction = {
                    viewModel.onDismissClicked()
                }
            )
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(list) {
                        top.linkTo(anchor = header.bottom)
                        // The list ends above whichever button is shown directly below it
                        bottom.linkTo(
                            anchor = if (viewModel.usingBalanceState.value) voucherButton.top else postageButton.top
                        )
                        // The list takes exactly the height between the header's bottom and the
                        // chosen button's top. With the balance option on, the order is header,
                        // list, voucher button, main button, parent bottom; with it off, the list
                        // ends at the main button.
                        height = Dimension.fillToConstraints
                    },
                contentPadding = spacing.listContentPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                paymentItems(sheet = this@DeliveryPaymentBottomSheet, spacing = spacing)
            }
            val isUsingBalance = viewModel.usingBalanceState.value
            if (isUsingBalance) {
                val voucherButtonData = uiTexts.voucherPayWithBalanceCTA
                ButtonView(
                    modifier = Modifier
                        .padding(horizontal = spacing.screenPadding)
                        .fillMaxWidth()
                        .constrainAs(voucherButton) {
                            // The voucher button has only a bottom constraint, so it sits one
                            // screenPadding above the main button.
                            bottom.linkTo(anchor = postageButton.top, margin = spacing.screenPadding)
                        },
                    title = voucherButtonData,
                    backgroundColor = AccentColor,
                    action = {
                        viewModel.onPayWithBalanceClicked()
                    }
                )
            }
            // This flag enables only the main button; the voucher button is given no enabled
            // state.
            val isEnable = state.isEnableUiState
            val payNowCtaTitle = viewModel.ctaText.value
            val ctaData = uiTexts.postagePaymentLaterCTA
            // The title changes with the view model's ctaText, while the subtitle is a fixed text.
            // The primary action pays now and the secondary action defers payment.
            ButtonView(
                modifier = Modifier
                    .padding(
                        start = spacing.screenPadding,
                        end = spacing.screenPadding,
                        bottom = spacing.screenPadding
                    )
                    .constrainAs(postageButton) {
                        // Pinned to the parent's bottom, this button anchors the whole lower
                        // stack.
                        bottom.linkTo(anchor = parent.bottom)
                    },
                title = payNowCtaTitle,
                subtitle = ctaData,
                hasSubtitle = true,
                isEnabled = isEnable,
                hasSecondaryAction = true,
                action = {
                    viewModel.onPayClicked()
                },
                secondaryAction = {
                    viewModel.onPayLaterClicked()
                }
            )
        }
    }

    override val viewModel: DeliveryPaymentViewModel
        get() = viewModelDelegate

    /** Hands the sheet's arguments to the view model. */
    private fun dispatcherUiEvent(arguments: Bundle) = viewModel.onEvent(ArgumentsReceived(arguments))

    /**
     * Handles the state's data once per state change; the when covers every data case in use.
     */
    override fun onAfterStateChange(value: DeliveryPaymentState) {
        when (val action = value.data) {
            is ShowEditAddress -> {
                val updatedAddress = action.currentAddress
                // Each request creates a fresh address sheet whose arguments carry the current
                // address and the Payment purpose.
                val addressBottomSheet = AddressScreenBottomSheet()
                addressBottomSheet.arguments = BundleBuilder.build(
                    "updated_delivery_address" to updatedAddress,
                    "SELECTED_TYPE" to AddressPurpose.Payment
                )
                // The address sheet is shown on the parent's fragment manager rather than as a
                // child of this sheet.
                addressBottomSheet.show(
                    parentFragmentManager,
                    addressBottomSheet.tag
                )
                // Refresh the address once the address sheet reports an update
                FragmentResultBus.listenForResult(
                    this,
                    "address_updated_listener"
                ) { _, bundle ->
                    viewModel.handleUpdatedAddress(bundle)
                }
            }

            is HandlePaymentSuccess -> {
                // The payment intent id is sent under "payment_type" before the dismiss, so the
                // result is posted before this sheet closes.
                FragmentResultBus.sendResult(
                    this,
                    "DELIVERY_PAYMENT_LISTENER",
                    BundleBuilder.build("payment_type" to action.paymentIntentId)
                )
                // Allowing state loss lets the sheet close even if its state has already been
                // saved.
                dismissAllowingStateLoss()
            }

            BalanceNotRequiredEvent -> {
                val utils = dialogUtils
                val context = requireContext()
                utils.showAlertDialog(
                    title = uiTexts.confirmAddressCtaTitle,
                    message = uiTexts.confirmAddressCtaBody,
                    context = context,
                    true
                )
            }

            // On error the sheet closes without sending any result to "DELIVERY_PAYMENT_LISTENER".
            ErrorEvent -> {
                dismissAllowingStateLoss()
            }

            // The initial data needs no action.
            InitialStateData -> {}
        }
    }
}
