/*
 * Holds one Stripe PaymentSheet and a shared flow of postage payment states. initPaymentSheet must
 * run with an activity before presentPaymentSheet; until then the sheet is null and the safe call
 * makes presenting do nothing. presentPaymentSheet builds the amount, currency, Google Pay and
 * appearance settings from the merchant services, then shows the sheet. State changes go through
 * emitPaymentState, which publishes a value and returns the flow to None after 500 ms, and
 * observers collect them through onPaymentStateChanged.
 */
package com.solsavan.lopaymerchant.services

import com.solsavan.core.enums.PostagePaymentState
import com.solsavan.lopaymerchant.R
import com.solsavan.lopaymerchant.presentation.base.BaseActivity
import com.stripe.android.paymentsheet.PaymentSheet
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/*
* Post payment modal shared between navigation destinations that launch certain modals.
* */
class PostagePaymentService(
    val dispatcher: CoroutineDispatcher,
    val merchantServices: MerchantServices
) {

    var paymentSheet: PaymentSheet? = null
    var paymentIntentCallback: DataFetcher? = null

    /**
     * Starts at None. A StateFlow keeps only the latest value and skips an emit equal to the
     * current one, so the same state emitted twice in a row reaches collectors once.
     */
    val paymentState: MutableStateFlow<PostagePaymentState> = MutableStateFlow(PostagePaymentState.None)

    /*
    * Flow that emits state changes.
    * */
    fun onPaymentStateChanged() = paymentState as Flow<PostagePaymentState>

    /** The view model that creates the intents of the payments it starts. */
    fun setPaymentIntentCallback(callback: PaymentIntentCallback) {
        paymentIntentCallback = callback
    }

    /*
    * Invoked to set a new payment modal state.
    * Emission is reset to `None` after a short delay.
    * */
    fun emitPaymentState(state: PostagePaymentState) {
        // Each call launches in its own new scope. If two calls come 100 ms apart, the first
        // call's reset to None lands 400 ms after the second state.
        CoroutineScope(dispatcher).launch {
            paymentState.emit(state)
            delay(500)
            paymentState.emit(PostagePaymentState.None)
        }
    }

    fun initPaymentSheet(
        activity: BaseActivity<*>
    ) {
        // Both callbacks receive this service instance. Calling again replaces the sheet built for
        // the previous activity.
        paymentSheet = PaymentSheet(
            activity,
            PaymentIntentCreator(this),
            PaymentResultAdapter(this)
        )
    }

    fun presentPaymentSheet(
        cost: Long,
        postagePaymentType: PostagePaymentType
    ) {
        // Stripe takes the amount as a Long in the currency's smallest unit, so 250 with GBP means
        // 2.50.
        val config = PaymentSheet.IntentConfiguration(
            mode = PaymentSheet.IntentConfiguration.Mode.Payment(
                amount = cost,
                currency = merchantServices.getCurrencyCode(),
                setupFutureUse = if (postagePaymentType == PostagePaymentType.Subscription) {
                    // save payment method for future use
                    PaymentSheet.IntentConfiguration.SetupFutureUse.OffSession
                } else {
                    null
                }
            )
        )

        val paymentAppearance = PaymentSheet.Appearance(
            shapes = PaymentSheet.Shapes(
                cornerRadiusDp = 8f,
                borderStrokeWidthDp = 1f,
            ),
            typography = PaymentSheet.Typography.default.copy(
                fontResId = R.font.dinliga_regular
            )
        )

        // Uses the production Google Pay environment, with country and currency taken from the
        // current merchant.
        val googlePayConfig = PaymentSheet.GooglePayConfiguration(
            environment = PaymentSheet.GooglePayConfiguration.Environment.Production,
            countryCode = merchantServices.getCurrentMerchant().country,
            currencyCode = merchantServices.getCurrencyCode()
        )

        paymentSheet?.presentWithIntentConfiguration(
            intentConfiguration = config,
            configuration = PaymentSheet.Configuration(
                merchantDisplayName = "Example Merchant Inc",
                googlePay = googlePayConfig,
                appearance = paymentAppearance
            )
        )
    }
}
