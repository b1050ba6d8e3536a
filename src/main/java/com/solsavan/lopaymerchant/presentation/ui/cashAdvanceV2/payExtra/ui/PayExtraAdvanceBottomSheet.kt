/*
 * Shows a bottom sheet where the merchant picks an extra amount to pay toward a cash advance and
 * then starts that payment. The view model owns the state. After each state change,
 * onAfterStateChange reads the action carried by the state and does one of four things: nothing,
 * close the sheet, open another sheet, or close the sheet while posting a result. MainContent
 * draws a header, the view model's rows and one button labelled with the view model's amount
 * label. Results from the sheets this one opens come back through FragmentResultBus listeners.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.payExtra.ui

import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems

import android.os.Bundle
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
import androidx.fragment.app.viewModels
import com.solsavan.core.base.isLoading
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ComposeWidgets
import com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.payExtra.viewModel.PayExtraAdvanceViewModel
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.state.MerchantPurchaseItem
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.ui.DeliveryPaymentBottomSheet
import com.solsavan.lopaymerchant.presentation.ui.priceEntry.ui.PriceEntryBottomSheet
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.SybeVexComposables
import app.payment.PayExtraAdvanceAction
import androidx.core.os.bundleOf
import app.analytics.events.NoScreen
import app.dialogs.AskForPrice
import app.dialogs.Dismiss.INSTANCE as Dismiss
import app.dialogs.DismissWithResult.INSTANCE as DismissWithResult
import app.dialogs.NoAction.INSTANCE as NoAction
import app.dialogs.PayExtraAdvanceState
import app.dialogs.ShowPaymentUI
import app.analytics.ml.FragmentResultBus
import app.theme.ColorScheme
import app.theme.CustomShapes
import app.theme.CustomTypography
import app.theme.Spacing
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PayExtraAdvanceBottomSheet :
    Hilt_PayExtraAdvanceBottomSheet<PayExtraAdvanceState, PayExtraAdvanceAction, PayExtraAdvanceViewModel>() {

    /**
     * The view model is scoped to this fragment by viewModels(), so it lasts across configuration
     * changes.
     */
    private val payExtraViewModel: PayExtraAdvanceViewModel by viewModels()

    /**
     * The base class reads viewModel. Returning the same delegated instance keeps rendering and
     * onAction tied to one view model.
     */
    override val viewModel: PayExtraAdvanceViewModel get() = payExtraViewModel

    /** The sheet's own actions go to its view model. */
    private fun onAction(action: PayExtraAdvanceAction) = payExtraViewModel.onEvent(action)

    /**
     * Inside with(state.action), names such as amount, currencyCode and titleText resolve against
     * the matched action subtype. NoAction does nothing, so a state change that has no side effect
     * is handled here too.
     */
    override fun onAfterStateChange(state: PayExtraAdvanceState) = with(state.action) {
        when (this) {
            NoAction -> Unit
            Dismiss -> {
                // dismissAllowingStateLoss closes the sheet even if the fragment's state has
                // already been saved, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }

            is AskForPrice -> {
                // The price entry sheet gets the action's amount, currency and title text, with
                // ALLOW_ZERO passed as false.
                val dialog = PriceEntryBottomSheet()
                val args = bundleOf(
                    "transaction_amount_model" to amount,
                    "selected_currency" to currencyCode,
                    "intent_bundle_extra" to titleText,
                    "ALLOW_ZERO" to false,
                )
                dialog.arguments = args
                // The sheet is shown on parentFragmentManager, so it sits beside this sheet in the
                // parent's stack rather than as its child.
                dialog.show(parentFragmentManager, dialog.getTag())
                // The entered amount comes back under "transaction_amount" and becomes the selection.
                FragmentResultBus.setResultListener(
                    dialog,
                    "request_amount_listener",
                    PayExtraResultListener(this@PayExtraAdvanceBottomSheet, 0)
                )
            }

            // The result bundle is empty: only its arrival under "fragment_result_listener"
            // carries meaning. The result is posted before the sheet is dismissed.
            DismissWithResult -> {
                FragmentResultBus.setResult(
                    this@PayExtraAdvanceBottomSheet,
                    "fragment_result_listener",
                    Bundle.EMPTY
                )
                dismissAllowingStateLoss()
            }

            is ShowPaymentUI -> {
                // The delivery sheet is told the purchase is a cash advance and is given the
                // amount from ShowPaymentUI.
                val deliveryPaymentBottomSheet = DeliveryPaymentBottomSheet()
                deliveryPaymentBottomSheet.arguments = bundleOf(
                    "transaction_amount" to amount,
                    "MERCHANT_PURCHASE_ITEM" to MerchantPurchaseItem.CashAdvance
                )
                deliveryPaymentBottomSheet.show(parentFragmentManager, deliveryPaymentBottomSheet.getTag())

                // This listener is registered on this sheet, not on the delivery sheet. The
                // delivery sheet's result bundle is ignored: any result under
                // "DELIVERY_PAYMENT_LISTENER" sends BackEvent, which closes this sheet with a
                // result, so the advance sheet below loads the advance again.
                FragmentResultBus.setResultListener(
                    this@PayExtraAdvanceBottomSheet,
                    "DELIVERY_PAYMENT_LISTENER",
                    PayExtraResultListener(this@PayExtraAdvanceBottomSheet, 1)
                )
            }
        }
    }

    @Composable
    override fun MainContent(
        state: PayExtraAdvanceState,
        spacing: Spacing,
        isVisible: Boolean,
        shapes: CustomShapes,
        colorScheme: ColorScheme,
        typography: CustomTypography
    ) {
        configureBottomSheet(true)
        // clip comes before background, so the surface colour is painted only inside the bottom
        // sheet shape.
        val themeModifier = Modifier.clip(shapes.bottomSheetShape).background(colorScheme.surface).fillMaxSize()
        ConstraintLayout(modifier = themeModifier) {
            // The layout is a vertical stack: the header is pinned to the top, the button to the
            // bottom, and the list fills the space between them.
            val (title, listView, button) = createRefs()

            SybeVexComposables.BottomSheetHeader(
                title = localisationService.cashAdvancePayExtraTitle,
                isLoading = state.isLoading,
                onClose = { dismissAllowingStateLoss() },
                modifier = Modifier
                    .padding(spacing.defaultSpacing)
                    .fillMaxWidth()
                    .constrainAs(title) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(listView) {
                        // The list's top is tied to the header's bottom and its bottom to the
                        // button's top, so its rows never slide under either one.
                        top.linkTo(title.bottom)
                        bottom.linkTo(button.top)
                        start.linkTo(parent.start)
                    },
                contentPadding = spacing.defaultPadding,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The view model's rows are added as LazyColumn items.
                addUIListItems(viewModel.rows)
            }

            // The label is read during composition to set the button text and the enabled flag.
            // The click handler reads it again when pressed, so AddPayment always sends the label
            // current at that moment. An empty label disables the button.
            val amountText = viewModel.amountLabel.value
            ComposeWidgets.ButtonView(
                buttonText = amountText, clickAction = {
                    this@PayExtraAdvanceBottomSheet.onAction(
                        PayExtraAdvanceAction.AddPayment(viewModel.amountLabel.value)
                    )
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(spacing.defaultSpacing)
                    .constrainAs(button) {
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                enabled = amountText.isNotEmpty()
            )
        }
    }

    /**
     * The sheet reports NoScreen as its analytics screen.
     */
    override val analyticsScreen: EventType
        get() = NoScreen
}
