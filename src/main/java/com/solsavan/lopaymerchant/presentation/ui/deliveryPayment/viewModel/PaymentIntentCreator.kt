/*
 * Creates the payment intent for the delivery payment sheet by calling the backend that matches
 * the view model's purchase item, then turns the response into a CreateIntentResult. Hardware
 * items place a hardware order, a cash advance pays extra towards the advance, and any other item
 * requests a payment intent for the purchase model. On success the returned client secret is
 * stored in the view model's currentInput, so a later step can take the intent id from it. Cash
 * advance outcomes are also tracked in analytics and followed by a balance refresh.
 */
package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.viewModel

import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.booleanOrFalse
import com.solsavan.core.utils.extensions.centsToDouble
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.state.MerchantPurchaseItem
import com.solsavan.lopaymerchant.services.DataFetcher
import com.domain.data.params.CashAdvanceParam
import com.domain.data.params.PaymentsParam
import com.domain.data.params.TerminalParams
import com.domain.domain.model.cashAdvance.ExtraPaymentRequestModel
import com.domain.domain.model.merchantPurchase.HardwareOrderModel
import com.domain.domain.model.payments.ClientSecretModel
import com.domain.mapper.hardware.createHardwareOrderList
import com.stripe.android.paymentsheet.CreateIntentResult
import app.analytics.events.CashAdvancePayExtraPaymentFailedEvent
import app.analytics.events.CashAdvancePayExtraPaymentSuccess
import app.analytics.events.ParamName
import java.util.Calendar

class PaymentIntentCreator(private val viewModel: DeliveryPaymentViewModel) : DataFetcher {
    /**
     * In every branch, input goes into the request body as the payment intent reference.
     */
    override suspend fun fetch(input: String?): CreateIntentResult =
        when (
            val r = when (viewModel.purchaseItem) {
                MerchantPurchaseItem.Hardware,
                MerchantPurchaseItem.HardwarePipe -> viewModel.terminalsRds.orderHardware(
                    TerminalParams.RequestBodyParam(viewModel.merchantServices.getMerchantId(), viewModel.requestBodyUtils.getRequestBodyFromDataClass(
                        HardwareOrderModel(
                            paymentIntent = input,
                            address = viewModel.purchaseModel.deliveryAddress,
                            hardwareList = viewModel.selectedHardware?.createHardwareOrderList()!!,
                        )
                    )),
                )
                MerchantPurchaseItem.CashAdvance -> viewModel.cashAdvanceRepository.payExtraForAdvance(
                    CashAdvanceParam.CommonParam(
                        viewModel.merchantServices.getMerchantId(),
                        body = viewModel.requestBodyUtils.getRequestBodyFromDataClass(
                            ExtraPaymentRequestModel(
                                viewModel.balancePaymentDetails?.usingBalance.booleanOrFalse(),
                                viewModel.price,
                                input
                            )
                        ),
                    ),
                )
                else -> {
                    // The purchase model is updated first so the serialised body below carries the
                    // intent id, and the change stays on the view model after this call.
                    viewModel.purchaseModel = viewModel.purchaseModel.copy(paymentIntentId = input)
                    viewModel.paymentsRds.getPaymentIntent(
                        PaymentsParam.PaymentIntentParam(viewModel.requestBodyUtils.getRequestBodyFromDataClass(viewModel.purchaseModel)),
                    )
                }
            }
        ) {
            is Success -> {
                if (viewModel.purchaseItem == MerchantPurchaseItem.CashAdvance) {
                    trackMixpanelEvent(
                        viewModel.analyticsService,
                        CashAdvancePayExtraPaymentSuccess,
                        ParamName("time_taken") to (Calendar.getInstance().timeInMillis - viewModel.startTimeMillis).centsToDouble(),
                    )
                    DeliveryPaymentViewModel.refreshBalanceIfNeeded(viewModel)
                }
                (r.data as ClientSecretModel).clientSecret.let {
                    viewModel.currentInput = it
                    CreateIntentResult.Success(it)
                }
            }
            else -> {
                // The error's text is used both in the analytics event and in the message shown to
                // the user.
                val msg = r.error.toString()
                if (viewModel.purchaseItem == MerchantPurchaseItem.CashAdvance) {
                    trackMixpanelEvent(
                        viewModel.analyticsService,
                        CashAdvancePayExtraPaymentFailedEvent,
                        ParamName("time_taken") to (Calendar.getInstance().timeInMillis - viewModel.startTimeMillis).centsToDouble(),
                        "message" to msg,
                    )
                    DeliveryPaymentViewModel.refreshBalanceIfNeeded(viewModel)
                }
                CreateIntentResult.Failure(
                    cause = Exception(msg),
                    displayMessage = "${viewModel.localisationService.voucherPurchaseFailed} $msg"
                )
            }
        }
}
