/*
 * Collects the results of payment and lock-state flows and acts on the owning service, choosing
 * the handling by kind: 0 for a payment intent validation result, 1 for a device lock state, and
 * any other value for the result of fetching a prepared intent. The state and extra arguments are
 * cast inside emit to the types each kind needs. A mismatched combination therefore fails with a
 * cast exception on the first value, not at construction. Payment results call back into
 * PaymentService, which moves its paymentState.
 */
package com.solsavan.lopaymerchant.services

import androidx.fragment.app.FragmentActivity
import app.analytics.events.ErrorProperty
import app.analytics.events.PaymentCancelledCapturePayment
import app.analytics.events.PaymentIntentCheckFailed
import app.analytics.events.PaymentIntentCheckPassedEvent
import app.analytics.events.PaymentIntentReadyEvent
import app.analytics.events.ReaderProcessingPayment
import app.analytics.events.ServerError
import app.analytics.events.StripeId
import app.analytics.events.TransactionIdEvent
import app.error.ValidationError
import app.shop.target.NetworkError
import app.shop.target.PaymentFailed
import app.shop.target.PaymentProcessing
import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.solsavan.core.utils.extensions.logDebugMessage
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.domain.domain.model.transactions.TransactionDomainModel
import com.stripe.stripeterminal.external.models.PaymentIntent
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody

class PaymentEventCollector(
    val kind: Int, // 0 = payment intent validation, 1 = device lock state, otherwise = prepared payment intent
    val state: Any,
    val extra: Any
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Results other than Success or Failure are ignored.
                val result = value as ResultResponse<*>
                val svc = state as PaymentService
                when (result) {
                    is Success<*> -> {
                        svc.apply {
                            trackMixpanelEvent(
                                analyticsService,
                                PaymentIntentCheckPassedEvent,
                                StripeId.INSTANCE to paymentData.paymentIntentId!!,
                                TransactionIdEvent to (result.data as TransactionDomainModel).id
                            )
                            // A passed check reuses the stored intent and completes the payment
                            // without confirming it again; the stored intent must be non-null
                            // here.
                            completePayment(paymentData.paymentIntent!!)
                        }
                    }

                    is Failure<*> -> {
                        val error = result.error
                        when (error) {
                            is ValidationError -> {
                                // A validation error discards the stored id and requests a new
                                // intent with the same request body, which restarts the flow
                                // through getPaymentIntent.
                                svc.paymentData.paymentIntentId = null
                                val body = extra as RequestBody
                                svc.getPaymentIntent(body)
                            }

                            else -> {
                                svc.apply {
                                    trackMixpanelEvent(
                                        analyticsService,
                                        PaymentIntentCheckFailed,
                                        StripeId.INSTANCE to paymentData.paymentIntentId!!,
                                        ErrorProperty to error.toString()
                                    )
                                    // Any other error reaches the screen as NetworkError through
                                    // paymentState.
                                    setReaderPaymentProgress(NetworkError(error))
                                }
                            }
                        }
                    }

                    else -> {
                    }
                }
            }

            1 -> {
                val lockState = value as LockState
                val svc = state as AuthenticationService
                when (lockState) {
                    is PasscodeEvent -> run {
                        // A passcode event clears the stored locked flag.
                        svc.userService.deviceStorage.setDeviceLocked(false)
                    }

                    is PasscodeRequired -> run {
                        val activity = extra as FragmentActivity
                        // showPasscodeEntry is a member extension of AuthenticationService, so it
                        // is called inside with(svc) on the activity passed as extra.
                        with(svc) { activity.showPasscodeEntry(lockState.isDeviceLocked) }
                    }

                    else -> {
                    }
                }
            }

            else -> {
                val result = value as ResultResponse<*>
                val svc = state as PaymentService
                when (result) {
                    is Success<*> -> {
                        svc.apply {
                            analyticsService.trackMixpanelEvent(PaymentIntentReadyEvent)
                            val intent = extra as PaymentIntent
                            // Stores the intent and restarts the API timer before confirming, so
                            // later timing and cancellation use this intent.
                            savePaymentIntent(intent.id, intent)
                            // cancelled is set when cancelPayment ran while the request was in
                            // flight; in that case the intent is kept but never confirmed, and the
                            // state becomes PaymentFailed.
                            if (!cancelled) {
                                analyticsService.trackMixpanelEvent(ReaderProcessingPayment)
                                setReaderPaymentProgress(PaymentProcessing)
                                logDebugMessage("TerminalServiceV2: processPayment called")
                                // With no terminal instance, nothing is confirmed and the state
                                // stays PaymentProcessing.
                                terminalService.terminal?.confirmPaymentIntent(intent, processPaymentCallback)
                            } else {
                                analyticsService.trackMixpanelEvent(PaymentCancelledCapturePayment)
                                setReaderPaymentProgress(PaymentFailed("Payment cancelled by merchant"))
                            }
                        }
                    }

                    is Failure<*> -> run {
                        val rawError = result.error.toString()
                        svc.apply {
                            failureReason = rawError
                            analyticsService.trackServerError(ServerError, rawError)
                            // cancelPayment cancels the stored intent at the terminal if there is
                            // one; otherwise it emits Dismissed.
                            cancelPayment()
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
