/*
 * Handles Stripe Terminal results for three payment steps, chosen by callbackType. A successful
 * retrieve saves the intent, starts collectPaymentMethod with the service's paymentIntentCallback
 * and marks the payment SentToReader. A successful collect launches capturePaymentIntent, and a
 * successful process calls completePayment. On the retrieve and collect paths, the service's
 * cancelled flag turns any result into a merchant-cancelled PaymentFailed. Failures go to
 * handleTerminalError and timing analytics.
 */
package com.solsavan.lopaymerchant.services

import app.analytics.events.PaymentCancelledCollectPayment
import app.analytics.events.PaymentCancelledRetrievePayment
import app.analytics.events.ReaderCollectingPaymentMethodEvent
import app.analytics.events.ReaderCollectingPaymentMethodFailedEvent
import app.analytics.events.ReaderCollectingPaymentMethodSuccess
import app.analytics.events.ReaderPaymentIntentRegisterFailed
import app.analytics.events.ReaderProcessingPaymentFailed
import app.analytics.events.ReaderProcessingPaymentSuccess
import app.shop.target.NfcDisabled
import app.shop.target.SentToReader
import app.shop.target.PaymentFailed
import com.solsavan.core.utils.extensions.logDebugMessage
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.CollectConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PaymentIntentListener(
    private val paymentService: PaymentService,
    private val callbackType: Int,
) : PaymentIntentCallback {
    override fun onSuccess(paymentIntent: PaymentIntent) {


        // 0 means collect and 1 means process; any other value is treated as the retrieve step.
        when (callbackType) {

            COLLECT_PAYMENT_METHOD -> {
                paymentService.analyticsService.trackMixpanelEvent(ReaderCollectingPaymentMethodSuccess)
                when {
                    paymentService.cancelled -> {
                        paymentService.analyticsService.trackMixpanelEvent(PaymentCancelledCollectPayment)
                        paymentService.setReaderPaymentProgress(PaymentFailed("Payment cancelled by merchant"))
                    }

                    else -> {
                        // The callback returns at once, and the capture runs in a new scope on the
                        // service's dispatcher.
                        CoroutineScope(paymentService.dispatcher).launch {
                            paymentService.capturePaymentIntent(paymentIntent)
                        }

                    }
                }
            }


            // The process step does not check the cancelled flag.
            PROCESS_PAYMENT -> {
                paymentService.analyticsService.trackMixpanelEvent(ReaderProcessingPaymentSuccess)
                paymentService.completePayment(paymentIntent)
            }

            else -> {
                when {
                    paymentService.cancelled -> {
                        paymentService.analyticsService.trackMixpanelEvent(PaymentCancelledRetrievePayment)
                        paymentService.setReaderPaymentProgress(PaymentFailed("Payment cancelled by merchant"))
                    }

                    else -> {
                        paymentService.savePaymentIntent(paymentIntent.id, paymentIntent)

                        paymentService.analyticsService.trackMixpanelEvent(ReaderCollectingPaymentMethodEvent)
                        // Tipping disabled gives skipTipping = true, so the tip screen is skipped;
                        // enabled gives false.
                        val skipTipping = !paymentService.merchantServices.getMerchantConfig().isTippingEnabled
                        logDebugMessage("TerminalServiceV2: collectPaymentMethod called")
                        // The safe call leaves cancelable null when the service has no terminal.
                        paymentService.cancelable = paymentService.terminalService.terminal?.collectPaymentMethod(
                            paymentIntent,
                            paymentService.paymentIntentCallback,
                            CollectConfiguration.Builder().skipTipping(skipTipping).updatePaymentIntent(true).build()
                        )
                        paymentService.setReaderPaymentProgress(SentToReader)
                    }
                }
            }
        }
    }


    /**
     * Values for callbackType; any other number selects the retrieve branch.
     */
    companion object {
        const val COLLECT_PAYMENT_METHOD = 0
        const val PROCESS_PAYMENT = 1
    }

    private fun logCallbackError(analyticsService: AnalyticsService, exception: TerminalException) {
    }

    /**
     * Each branch passes handleTerminalError a label naming the failing step, so logs show which
     * call failed.
     */
    override fun onFailure(e: TerminalException) {
        when (callbackType) {
            COLLECT_PAYMENT_METHOD -> {
                logCallbackError(
                    analyticsService = paymentService.analyticsService, exception = e
                )
                // When cancelled is set, the cancellation is reported in place of the error
                // handling and timing event.
                when {
                    paymentService.cancelled -> {
                        paymentService.analyticsService.trackMixpanelEvent(PaymentCancelledCollectPayment)
                        paymentService.setReaderPaymentProgress(PaymentFailed("Payment cancelled by merchant"))
                    }

                    else -> {
                        paymentService.handleTerminalError(e, "collectPaymentCallback.onFailure")
                        // NFC disabled sets NfcDisabled progress in addition to the general error
                        // handling.
                        if (e.errorCode == TerminalErrorCode.TAP_TO_PAY_NFC_DISABLED) {
                            paymentService.setReaderPaymentProgress(NfcDisabled)

                        }
                        paymentService.trackPaymentTiming(
                            ReaderCollectingPaymentMethodFailedEvent,
                            error = e.errorMessage
                        )
                    }
                }
            }

            PROCESS_PAYMENT -> {
                logCallbackError(
                    analyticsService = paymentService.analyticsService, exception = e
                )
                paymentService.handleTerminalError(e, "processPaymentCallback.onFailure")
                paymentService.trackPaymentTiming(ReaderProcessingPaymentFailed, error = e.errorMessage)

            }

            else -> {
                logCallbackError(
                    analyticsService = paymentService.analyticsService, exception = e
                )
                paymentService.handleTerminalError(e, "retrievePaymentCallback.onFailure")
                paymentService.trackPaymentTiming(ReaderPaymentIntentRegisterFailed, error = e.errorMessage)

            }
        }
    }
}
