/*
 * Runs one terminal payment from intent creation to success, failure or cancellation, and
 * publishes its progress as LinkDetailState values in paymentState. createPaymentIntent resets the
 * flags and timers and builds the request body. It then either fetches a new intent through
 * getPaymentIntent or checks the stored one through validatePayment. Collectors and terminal
 * callbacks share the mutable fields and call back into savePaymentIntent, completePayment or
 * cancelPayment, so those fields must be set before the calls that read them.
 */
package com.solsavan.lopaymerchant.services

import app.analytics.events.AmountKey
import app.analytics.events.AnalyticsEvent
import app.analytics.events.ApiTimeTakenKey
import app.analytics.events.ErrorProperty
import app.analytics.events.MethodEvent
import app.analytics.events.ParamName
import app.analytics.events.PaymentAlreadySuccessStripe
import app.analytics.events.PaymentIntentCheckNotRequiredEvent
import app.analytics.events.ReaderPaymentSuccess
import app.analytics.events.ReaderTransactionStartedEvent
import app.analytics.events.Revenue
import app.analytics.events.Secret
import app.analytics.events.TapToPayPaymentStarted
import app.analytics.events.TimeStartedEvent
import app.analytics.events.TypeEvent
import app.report.DateUtils
import app.shop.target.NetworkError
import app.shop.target.Dismissed
import app.shop.target.PaymentFailed
import app.shop.target.Idle
import app.shop.target.LinkDetailState
import app.shop.target.PaymentSuccess
import com.solsavan.core.base.DispatcherProvider
import com.solsavan.core.utils.extensions.logDebugMessage
import com.solsavan.core.utils.extensions.replaceListContents
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.services.analytics.AnalyticsService
import com.solsavan.lopaymerchant.services.analytics.PaymentsEvent
import com.solsavan.lopaymerchant.services.terminals.TerminalCallback
import com.solsavan.lopaymerchant.services.terminals.TerminalServiceV2
import com.domain.data.params.PaymentsParam
import com.domain.domain.model.common.PriceDomainModel
import com.domain.domain.model.common.TaxDomainModel
import com.domain.domain.model.transactions.TransactionDomainModel
import com.domain.domain.useCase.CapturePaymentIntentUseCase
import com.domain.domain.useCase.GetPaymentIntentUseCase
import com.domain.domain.useCase.ValidatePaymentIntentUseCase
import com.domain.utils.RequestBodyUtils
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import java.text.NumberFormat
import java.util.Currency
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class PaymentService(
    val errorService: ErrorService,
    val dateTimeUtils: DateUtils,
    val terminalService: TerminalServiceV2,
    val tapToPayService: TapToPayAvailability,
    val merchantServices: MerchantServices,
    val requestBodyUtils: RequestBodyUtils,
    val analyticsService: AnalyticsService,
    val salesCartService: SalesCartService,
    val applicationService: ApplicationLifecycleObserver,
    val getPaymentIntentUseCase: GetPaymentIntentUseCase,
    val capturePaymentIntentUseCase: CapturePaymentIntentUseCase,
    val validatePaymentIntentUseCase: ValidatePaymentIntentUseCase,
    val dispatcher: CoroutineDispatcher
) {
    var fromSalesCart = false
    /**
     * Set by cancelPayment and cleared by createPaymentIntent; read after the intent arrives, to
     * stop confirmation.
     */
    var cancelled = false
    var cancelable: Cancelable? = null
    var tipAmount: Int = 0
    var failureReason: String? = null
    /**
     * The caller has to set this before completePayment, which copies it and throws if it is null.
     */
    var transaction: TransactionDomainModel? = null
    val paymentState = MutableStateFlow<LinkDetailState>(Idle)
    val taxes = mutableListOf<TaxDomainModel>()
    /**
     * Holds the timing marks and the current intent; both the id and the intent must be present
     * for the next payment to validate instead of fetching a new intent.
     */
    val paymentData = TerminalErrorModel().apply {
        timeStarted = 0L
        apiStartTime = 0L
        paymentIntentId = null
        paymentIntent = null
    }

    val retrievePaymentCallback = PaymentIntentListener(this, 2)
    val paymentIntentCallback = PaymentIntentListener(this, 0)
    val processPaymentCallback = PaymentIntentListener(this, 1)
    val cancelPaymentCallback = PaymentIntentResultHandler(this)

    fun cancelPayment() {
        // A finished payment is never turned into a cancellation or dismissal.
        if (paymentState.value is PaymentSuccess) return
        cancelled = true
        // Any stored terminal operation is cancelled first.
        cancelable?.cancel(TerminalCallback(this, 3))
        val intent = paymentData.paymentIntent
        // With an intent, the outcome arrives through cancelPaymentCallback; without one, the
        // screen is dismissed at once. If the terminal instance is null, no state is emitted.
        if (intent != null) {
            logDebugMessage("TerminalServiceV2: cancelPayment called")
            terminalService.terminal?.cancelPaymentIntent(intent, cancelPaymentCallback)
        } else setReaderPaymentProgress(Dismissed)
    }

    fun setReaderPaymentProgress(paymentState: LinkDetailState) {
        // Emits in a new coroutine, so paymentState.value may still hold the previous state right
        // after this returns.
        CoroutineScope(dispatcher).launch {
            this@PaymentService.paymentState.emit(paymentState)
        }
    }

    fun completePayment(paymentIntent: PaymentIntent) {
        this.analyticsService.trackMixpanelEvent(ReaderPaymentSuccess)

        this.analyticsService.track(
            "payment_taken",
            PaymentsEvent.INSTANCE, params = listOf(
                MethodEvent to if (terminalService.isConnectedToPhone()) "tapToPay" else "reader"
            )
        )

        this.analyticsService.track(
            "payment_accepted",
            PaymentsEvent.INSTANCE, params = listOf(
                Revenue to paymentIntent.amount / 100.0,
                ParamName("value") to paymentIntent.amount / 100.0,
                ParamName("currency") to merchantServices.getCurrencyCode(),
                MethodEvent to if (terminalService.isConnectedToPhone()) "tapToPay" else "reader"
            )
        )

        // Prefers the tip recorded on the intent; when the intent has none, a tip of 200 passed to
        // createPaymentIntent is used, for example.
        val payTip = paymentIntent.amountDetails?.tip?.amount?.toInt() ?: tipAmount

        NumberFormat.getCurrencyInstance()
            .apply { currency = Currency.getInstance(merchantServices.getCurrencyCode()) }
        // Copies only an existing transaction; a null intent id becomes an empty id.
        transaction = transaction?.copy(
            id = paymentIntent.id ?: "",
            tip = PriceDomainModel(merchantServices.getCurrencyCode(), payTip),
            total = PriceDomainModel(merchantServices.getCurrencyCode(), paymentIntent.amount.toInt()),
            createdAt = dateTimeUtils.formatIsoDateOrNow(Date())
        )
        setReaderPaymentProgress(PaymentSuccess(transaction!!))
        applicationService.saveTimeStamp()
        // Clearing the id makes the next createPaymentIntent fetch a new intent rather than
        // validate this one.
        paymentData.paymentIntentId = null
    }

    fun handleTerminalError(error: TerminalException, paymentID: String?) {
        when (error.errorCode) {
            TerminalErrorCode.STRIPE_API_CONNECTION_ERROR -> {
                setReaderPaymentProgress(PaymentFailed(error.errorMessage))
            }

            TerminalErrorCode.DECLINED_BY_STRIPE_API -> {
                val errorCode = error.apiError?.code
                // This code means the intent has already left the expected state; it is treated as
                // already paid and completed with the stored intent.
                if (errorCode == "payment_intent_unexpected_state") {
                    analyticsService.trackMixpanelEvent(PaymentAlreadySuccessStripe)
                    completePayment(paymentData.paymentIntent!!)
                } else {
                    setReaderPaymentProgress(PaymentFailed(error.errorMessage))
                }
            }

            else -> {
                // Only errors with these other codes are also sent to the error report.
                setReaderPaymentProgress(PaymentFailed(error.errorMessage))
                reportTerminalError(error, paymentID)
            }
        }
    }

    fun reportTerminalError(error: TerminalException, paymentID: String?) {
        val info = error.errorMessage
        // The status code is the enum position of the error code, so it shifts if that enum's
        // order changes.
        val statusCode = error.errorCode.ordinal
        val details: String =
            error.errorCode.name + ": " + paymentID
        errorService.submitErrorReport(
            AppErrorType.StripeSDKError,
            details,
            info,
            statusCode
        )
    }

    fun trackPaymentTiming(
        event: AnalyticsEvent,
        error: String?
    ) {
        // Both durations are measured up to now: timeStarted gives the whole payment, and
        // apiStartTime gives the time since the last intent was saved. If the payment started at
        // 10000, the intent was saved at 12000 and now is 15000, this gives 5000 and 3000. A null
        // error is sent as Missing, and a null intent id as the text null.
        val timeNow = Date().time
        trackMixpanelEvent(
            this.analyticsService, event,
            ErrorProperty to (error ?: "Missing"),
            Secret to paymentData.paymentIntentId.toString(),
            TimeStartedEvent to timeNow - paymentData.timeStarted,
            ApiTimeTakenKey to paymentData.apiStartTime.let { timeNow - it }
        )
    }

    fun createPaymentIntent(
        amount: Int,
        fromSalesCart: Boolean,
        tip: Int?,
        description: String,
        taxes: List<TaxDomainModel>
    ) {
        // Clears a previous cancellation and resets the screen before a new payment starts.
        cancelled = false
        setReaderPaymentProgress(Idle)

        trackMixpanelEvent(
            analyticsService,
            ReaderTransactionStartedEvent,
            AmountKey to amount,
            TypeEvent to if (terminalService.isConnectedToPhone()) "phone" else "reader"
        )
        if (terminalService.isConnectedToPhone())
            trackMixpanelEvent(
                analyticsService,
                TapToPayPaymentStarted,
                AmountKey to amount
            )
        tipAmount = tip ?: 0
        this.fromSalesCart = fromSalesCart
        paymentData.timeStarted = Date().time
        // apiStartTime starts equal to timeStarted and is moved by savePaymentIntent when an
        // intent arrives.
        paymentData.apiStartTime = paymentData.timeStarted
        // Replaces the contents of the shared taxes list.
        this.taxes.replaceListContents(taxes)

        val createIntentBody = requestBodyUtils.getCreatePaymentIntentBody(
            amount,
            if (fromSalesCart) salesCartService.getSaleId() else "",
            tip,
            merchantServices.getMerchantId(),
            terminalService.getConnectedReader()?.serialNumber ?: "",
            description,
            terminalService.isConnectedToPhone(),
            terminalService.isConnectedToPhone(),
            merchantServices.getCurrencyCode(),
            taxes
        )

        // If either the stored id or the stored intent is missing, a new intent is fetched;
        // validatePayment relies on this check for its non-null id.
        if (paymentData.paymentIntent == null || paymentData.paymentIntentId == null) {
            trackMixpanelEvent(
                analyticsService,
                PaymentIntentCheckNotRequiredEvent
            )
            getPaymentIntent(createIntentBody)
        } else {
            validatePayment(createIntentBody)
        }
    }

    fun getPaymentIntent(body: RequestBody) {
        CoroutineScope(dispatcher).launch {
            // ResultCollector retrieves the intent whose client secret comes back, or reports the
            // NetworkError.
            getPaymentIntentUseCase(PaymentsParam.PaymentIntentParam(body), DispatcherProvider, ResultCollector(this@PaymentService, 3))
        }
    }

    fun validatePayment(body: RequestBody) {
        CoroutineScope(dispatcher).launch {
            // The body goes along as extra so that a ValidationError can request a fresh intent
            // with it.
            validatePaymentIntentUseCase(
                PaymentsParam.ValidatePIParam(merchantServices.getMerchantId(), paymentData.paymentIntentId!!),
                DispatcherProvider,
                PaymentEventCollector(0, this@PaymentService, body)
            )
        }
    }

    fun savePaymentIntent(intentId: String?, intent: PaymentIntent?) {
        // Restarts the API timer read by trackPaymentTiming.
        paymentData.apiStartTime = Date().time
        paymentData.paymentIntentId = intentId
        paymentData.paymentIntent = intent
    }
}
