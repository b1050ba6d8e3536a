/*
 * Shows a cash payment bottom sheet: the title, the amount due and the change text, then either a
 * keypad for the cash received or a list of row items, then a done button that is enabled only
 * while the form is valid. Keypad input and clear presses go to the view model. New states come
 * back through two hooks: onBeforeStateChange opens the receipt screens, and onAfterStateChange
 * runs one-off effects. Both receipt routes and PaymentCompleteEffect end in onPaymentComplete,
 * which posts a fragment result and then dismisses the sheet.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui

import app.login.ActionBase
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.addUIListItems
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.payment.flow.CashPaymentState
import cashpayment.DismissEffect
import cashpayment.NavigateBackStack
import cashpayment.NoEffect
import app.passcode.actions.NoNavigation.INSTANCE as NoNavigation
import cashpayment.PaymentCompleteEffect
import app.payment.flow.ShowErrorDialog
import app.payment.flow.ToEmailReceipt
import app.payment.flow.ToTextReceipt
import com.solsavan.core.enums.ReceiptType
import com.solsavan.core.enums.SendReceiptType
import com.solsavan.core.utils.extensions.UiUtils
import com.solsavan.core.utils.extensions.observeNavigationResult
import app.payment.flow.CashPaymentThirdAction
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ButtonView
import com.solsavan.lopaymerchant.presentation.ui.cashPayment.viewModel.CashPaymentViewModel
import com.solsavan.lopaymerchant.presentation.ui.receipts.ReceiptsActivity
import com.solsavan.lopaymerchant.services.analytics.EventType
import com.sybevex.core.ui.base.BaseViewModelBottomSheet
import com.sybevex.core.ui.composables.others.SheetHeader
import com.sybevex.core.ui.composables.text.TextComposables
import com.sybevex.core.ui.extensions.isLargeScreen
import com.sybevex.core.ui.extensions.startActivityNewTask
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.CashPaymentEvent
import theme.LocalAppColors
import theme.LocalAppDimens
import theme.LocalAppShapes
import theme.LocalAppTypography

/**
 * Hilt injects dependencies into this fragment, and that includes the view model obtained with
 * viewModels() below.
 */
@AndroidEntryPoint
class CashPaymentBottomSheet :
    Hilt_CashPaymentBottomSheet<CashPaymentState, ActionBase, CashPaymentViewModel>() {
    override val analyticsScreen: EventType
        get() = CashPaymentEvent.CASH_SCREEN

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * but not the sheet's removal.
     */
    override val viewModel: CashPaymentViewModel by viewModels()


    @Composable
    override fun MainContent(state: CashPaymentState) {
        // This runs in the composable body, so it runs again on every recomposition of
        // MainContent, not just once.
        configureBottomSheet()
        // The sheet's arguments (amount, description, taxes) go to the view model once.
        observeNavigationResult { CashPaymentDispatcher(this@CashPaymentBottomSheet, 0)(it) }
        ConstraintLayout(
            modifier = Modifier
                .clip(LocalAppShapes.current.bottomSheet)
                .background(LocalAppColors.current.background)
                .fillMaxWidth(),
        ) {
            // createRefs gives one reference for each of the five children, and each constrainAs
            // below attaches to one of them.
            val (
                titleView,
                amountView,
                changeView,
                formView,
                buttonView,
            ) = createRefs()
            val dimens = LocalAppDimens.current
            val title = viewModel.title.value
            SheetHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens.padding)
                    .constrainAs(titleView) { top.linkTo(parent.top) },
                title = title,
                onClose = { dismissAllowingStateLoss() },
            )
            val amountText = viewModel.amountText.value
            // The amount sits directly above the change text, at 60 sp on large screens and 50 sp
            // otherwise.
            TextComposables.ConditionalText(
                modifier = Modifier
                    .padding(horizontal = dimens.padding)
                    .constrainAs(amountView) { bottom.linkTo(changeView.top) },
                text = amountText,
                style = LocalAppTypography.current.headline.copy(
                    fontSize = (if (requireActivity().isLargeScreen()) 60 else 50).sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
            val changeText = viewModel.changeText.value
            Text(
                text = changeText,
                modifier = Modifier
                    .padding(horizontal = dimens.padding)
                    .clip(RoundedCornerShape(15))
                    .background(LocalAppColors.current.surfaceLight)
                    .padding(horizontal = dimens.padding, vertical = 10.dp)
                    .fillMaxWidth()
                    .constrainAs(changeView) {
                        // The layout stacks upward from the bottom: the button sits on the
                        // parent's bottom, the form sits above the button, the change text sits
                        // one padding above the form, and the amount sits above the change text.
                        // Only the header is anchored to the top.
                        bottom.linkTo(formView.top, margin = dimens.padding)
                    },
                color = LocalAppColors.current.textPrimary,
                textAlign = TextAlign.End,
            )

            // Cash input when there are no pending items, otherwise the list of items
            if (viewModel.pendingItems.isEmpty()) {
                // The clear key sends CashPaymentThirdAction as an event, while each key press
                // goes straight to onCashReceivedChanged with the keypad's value.
                UiUtils.KeypadComposable(
                    modifier = Modifier
                        .padding(horizontal = dimens.padding)
                        .fillMaxWidth()
                        .constrainAs(formView) { bottom.linkTo(buttonView.top) },
                    isAmountCanBeIncreased = true,
                    onClear = { viewModel.onEvent(CashPaymentThirdAction) },
                    onClick = { viewModel.onCashReceivedChanged(it) },
                )
            } else {
                // The list takes the same formView reference as the keypad, so both branches sit
                // in the same slot above the button.
                LazyColumn(
                    modifier = Modifier.constrainAs(formView) { bottom.linkTo(buttonView.top) },
                    contentPadding = PaddingValues(horizontal = dimens.padding),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // addUIListItems adds the view model's row items into this LazyColumn's scope.
                    addUIListItems(viewModel.rowItems)
                }
            }
            // The done button's enabled state follows state.formState.isValid, so it is disabled
            // until the form is valid. Its print action calls onPrintReceipt, and isPrinting comes
            // from the view model.
            ButtonView(
                modifier = Modifier
                    .padding(dimens.padding)
                    .constrainAs(buttonView) { bottom.linkTo(parent.bottom) },
                ctaText = strings.ctaDone,
                isPrinting = viewModel.isPrinting.value,
                isEnabled = state.formState.isValid,
                onPrint = { viewModel.onPrintReceipt() },
            )
        }
    }

    /**
     * This reacts only to the navigation field of the state. For NoNavigation it returns at once,
     * and each receipt route launches ReceiptsActivity and then completes the payment.
     */
    override fun onBeforeStateChange(viewModelState: CashPaymentState) {
        when (val navigation = viewModelState.navigation) {
            NoNavigation -> return
            is ToEmailReceipt -> {
                // The bundle keys tell ReceiptsActivity which transaction to show, which receipt
                // option was chosen and which destination to start at.
                val bundle = bundleOf(
                    "selected_transaction" to navigation.transactionId,
                    "selected_option" to ReceiptType.Email,
                    "start_destination_id" to R.id.fragmentEmailReceipt,
                )
                // The activity is launched before onPaymentComplete dismisses the sheet, so the
                // receipt screen opens even though this fragment goes away.
                requireActivity().startActivityNewTask(ReceiptsActivity::class.java, false, bundle)
                onPaymentComplete()
            }

            is ToTextReceipt -> {
                // Text receipts carry an extra receipt_type of SendReceiptType.AllElse, which the
                // email route does not send.
                val bundle = bundleOf(
                    "selected_transaction" to navigation.transactionId,
                    "receipt_type" to SendReceiptType.AllElse,
                    "selected_option" to ReceiptType.Text,
                    "start_destination_id" to R.id.fragmentTextReceipt,
                )
                requireActivity().startActivityNewTask(ReceiptsActivity::class.java, false, bundle)
                onPaymentComplete()
            }

        }
    }

    /**
     * This handles the action field of the state. DismissEffect closes the sheet without posting
     * any result, while PaymentCompleteEffect posts the payment result first.
     */
    override fun onAfterStateChange(state: CashPaymentState) {
        when (val action = state.action) {
            NoEffect -> return
            DismissEffect -> dismissAllowingStateLoss()
            is NavigateBackStack -> {
                // When cartUpdate is false, nothing happens. Even when it is true, the sheet only
                // posts the cart_update_listener result and stays open.
                if (action.cartUpdate) {
                    setFragmentResult(
                        requestKey = "cart_update_listener",
                        result = bundleOf("is_completed" to true),
                    )

                }
            }
            PaymentCompleteEffect -> onPaymentComplete()
            is ShowErrorDialog -> dialogUtils.showErrorDialog(
                title = action.title,
                message = action.message,
                context = requireContext()
            )
        }
    }

    /**
     * This posts is_completed = true under payment_complete_listener and then dismisses. Both
     * receipt routes and PaymentCompleteEffect reach here, so the listener sees the same result
     * whichever route was taken.
     */
    fun onPaymentComplete() {
        setFragmentResult(
            requestKey = "payment_complete_listener",
            result = bundleOf("is_completed" to true),
        )
        // dismissAllowingStateLoss does not throw if the host's state has already been saved, for
        // example when a receipt activity has just been started.
        dismissAllowingStateLoss()
    }
}
