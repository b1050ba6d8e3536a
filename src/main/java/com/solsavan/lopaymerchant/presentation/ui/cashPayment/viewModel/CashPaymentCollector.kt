/*
 * Routes ResultResponse values from flows into the cash payment view model, with the constructor's
 * branch number choosing how each result is handled. Branch 0 takes a finished cash transaction:
 * it stores it, tracks analytics, appends receipt option rows, and then either prints and resets
 * the screen or adds the payment to a merchant sale and refreshes the cart. Branch 1 stores a
 * fetched merchant sale, and any other branch only reports failures. The collector keeps no state
 * of its own and reads and writes the view model's fields. So a sale must already be stored
 * through branch 1 before branch 0 succeeds for the sale path to run.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashPayment.viewModel

import app.analytics.events.CartPaymentReceivedEvent
import app.analytics.events.MethodEvent
import app.analytics.events.ParamName
import app.analytics.events.Revenue
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Mail
import androidx.compose.material.icons.outlined.Print
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.services.analytics.PaymentsEvent.INSTANCE as PaymentsEvent
import com.domain.domain.model.sale.MerchantSaleDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.sybevex.core.ui.composables.uiList.HeaderItemModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import io.ktor.util.pipeline.h_2
import kotlinx.coroutines.flow.FlowCollector
import cashpayment.NavigateBackStack

/**
 * Each instance is bound to one view model and one fixed branch for its whole life; any branch
 * other than 0 or 1 falls to the failure-only handling.
 */
class CashPaymentCollector(
    private val viewModel: CashPaymentViewModel,
    private val branch: Int,
) : FlowCollector<ResultResponse<*>> {
    /**
     * Picks the branch first, then whether the result is a Success or a Failure.
     */
    override suspend fun emit(value: ResultResponse<*>) {
        when (branch) {
            0 -> {
                // In branch 0, a Failure emits a fresh initial state whose base state carries the
                // error, sent through emitClearingState.
                when (value) {
                    is Success<*> -> {
                        // The cast throws if branch 0 gets a success whose data is not a
                        // TransactionDomainModel. It must come first because the sale update below
                        // reads viewModel.transaction.
                        viewModel.transaction = value.data as TransactionDomainModel
                        viewModel.analyticsService.track(
                            "payment_taken", PaymentsEvent,
                            params = listOf(MethodEvent to "cash")
                        )
                        // Units are divided by 100.0 to give a decimal amount, so 1250 units are
                        // tracked as 12.5 for both revenue and value.
                        viewModel.analyticsService.track(
                            "payment_accepted", PaymentsEvent,
                            params = listOf(
                                MethodEvent to "cash",
                                Revenue to (viewModel.totalPrice.units / 100.0),
                                ParamName("value") to (viewModel.totalPrice.units / 100.0),
                                ParamName("currency") to viewModel.merchantServices.currencyCode(),
                            )
                        )
                        // Appends rather than replaces: a bold header, then three actionable rows
                        // marked First, Between and Last, whose clicks build ReceiptTypeAction
                        // with index 0, 1 and 2. A second success would add the rows again.
                        viewModel.pendingItems.addAll(
                            listOf(
                                HeaderItemModel(
                                    uiRowOptions = listOf(UIRowOption.BoldTitle),
                                    itemTitle = viewModel.localisationService.paymentNeedReceiptCTA
                                ),
                                StandardItemData(
                                    viewModel.localisationService.paymentEmailReceipt,
                                    UIRowType.First,
                                    uiRowOptions = listOf(
                                        UIRowOption.IsActionable,
                                        UIRowOption.ShowImage
                                    ),
                                    imageVector = Icons.Outlined.Mail,
                                    onClick = { ReceiptTypeAction(viewModel, 0).invoke() }
                                ),
                                StandardItemData(
                                    viewModel.localisationService.ctaReceiptText,
                                    UIRowType.Between,
                                    uiRowOptions = listOf(
                                        UIRowOption.IsActionable,
                                        UIRowOption.ShowImage
                                    ),
                                    imageVector = h_2.k(),
                                    onClick = { ReceiptTypeAction(viewModel, 1).invoke() }
                                ),
                                StandardItemData(
                                    viewModel.localisationService.ctaPrintReceipt,
                                    UIRowType.Last,
                                    uiRowOptions = listOf(
                                        UIRowOption.IsActionable,
                                        UIRowOption.ShowImage
                                    ),
                                    imageVector = Icons.Outlined.Print,
                                    onClick = { ReceiptTypeAction(viewModel, 2).invoke() }
                                )
                            )
                        )
                        // Payments that are not POS are printed with false and the screen returns
                        // to its initial state.
                        if (!viewModel.isPosPayment) {
                            viewModel.printReceipt(false)
                            viewModel.emitState(CashPaymentViewModel.createInitialState())
                        } else if (viewModel.merchantSale != null) {
                            // Builds a new sale whose payments are a mutable copy of the old list
                            // with this transaction added, then assigns it back. The !! follows
                            // the null check just above.
                            viewModel.merchantSale =
                                viewModel.merchantSale?.copy(payments = with(viewModel.merchantSale!!.payments.toMutableList()) {
                                    add(viewModel.transaction)
                                    this
                                })
                            // The cart is fetched again through triggerActionWithoutLoading on the
                            // view model's dispatcher.
                            viewModel.triggerActionWithoutLoading(viewModel.dispatcher) {
                                viewModel.fetchCartRemote()
                            }
                            viewModel.analyticsService.trackMixpanelEvent(CartPaymentReceivedEvent)
                            // isPosPayment is always true on this path, so the dialog always
                            // receives true.
                            viewModel.showDialog(NavigateBackStack(viewModel.isPosPayment))
                        } else {
                            // A POS payment with no stored sale is handled the same way as a
                            // payment that is not POS.
                            viewModel.printReceipt(false)
                            viewModel.emitState(CashPaymentViewModel.createInitialState())
                        }
                    }

                    is Failure -> viewModel.emitClearingState(
                        CashPaymentViewModel.createInitialState().copy(
                            baseState = CashPaymentViewModel.createInitialState().baseState.failure(
                                value.error
                            )
                        )
                    )
                }
            }

            1 -> {
                when (value) {
                    is Success<*> -> {
                        // A failure in branch 1 is ignored, so any sale stored earlier stays in
                        // place.
                        viewModel.merchantSale = value.data as MerchantSaleDomainModel
                    }

                    is Failure -> {}
                }
            }

            else -> {
                // Success results carry nothing used here; only failures are shown.
                when (value) {
                    is Success<*> -> {}
                    is Failure -> {
                        // Shows the failure the same way as branch 0, using an initial state with
                        // the error set on its base state.
                        viewModel.emitClearingState(
                            CashPaymentViewModel.createInitialState().copy(
                                baseState = CashPaymentViewModel.createInitialState().baseState.failure(
                                    value.error
                                )
                            )
                        )
                    }
                }
            }
        }
    }

}
