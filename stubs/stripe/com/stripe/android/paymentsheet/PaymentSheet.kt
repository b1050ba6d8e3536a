// Stand-in for the payments SDK's payment sheet (com.stripe.android.paymentsheet), which no Maven registry
// serves here. Presenting it stands for a buyer paying with a test card: the sheet makes a card payment
// method, asks the app's CreateIntentCallback for the intent (which the app gets from its server) and
// reports Completed when the intent came back, Failed with the app's error otherwise.
package com.stripe.android.paymentsheet

import androidx.activity.ComponentActivity
import com.stripe.android.model.PaymentMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.UUID

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(result: PaymentSheetResult)
}

sealed class PaymentSheetResult {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    class Failed(val error: Throwable) : PaymentSheetResult()
}

sealed class CreateIntentResult {
    class Success(val clientSecret: String) : CreateIntentResult()
    class Failure(val cause: Exception, val displayMessage: String? = null) : CreateIntentResult()
}

fun interface CreateIntentCallback {
    suspend fun onCreateIntent(paymentMethod: PaymentMethod, shouldSavePaymentMethod: Boolean): CreateIntentResult
}

class PaymentSheet(
    activity: ComponentActivity,
    private val createIntentCallback: CreateIntentCallback,
    private val resultCallback: PaymentSheetResultCallback,
) {
    class IntentConfiguration(val mode: Mode) {
        sealed class Mode {
            class Payment(val amount: Long, val currency: String, val setupFutureUse: SetupFutureUse? = null) : Mode()
        }

        enum class SetupFutureUse { OnSession, OffSession }
    }

    class Shapes(val cornerRadiusDp: Float, val borderStrokeWidthDp: Float)

    data class Typography(val sizeScaleFactor: Float, val fontResId: Int?) {
        companion object {
            val default = Typography(1f, null)
        }
    }

    class Appearance(val shapes: Shapes? = null, val typography: Typography? = null)

    class GooglePayConfiguration(val environment: Environment, val countryCode: String, val currencyCode: String? = null) {
        enum class Environment { Production, Test }
    }

    class Configuration(val merchantDisplayName: String, val googlePay: GooglePayConfiguration? = null, val appearance: Appearance? = null)

    fun presentWithIntentConfiguration(intentConfiguration: IntentConfiguration, configuration: Configuration? = null) {
        val mode = intentConfiguration.mode as IntentConfiguration.Mode.Payment
        val paymentMethod = PaymentMethod("pm_" + UUID.randomUUID().toString().replace("-", ""), "card")
        CoroutineScope(Dispatchers.Main).launch {
            val result = createIntentCallback.onCreateIntent(paymentMethod, mode.setupFutureUse != null)
            resultCallback.onPaymentSheetResult(
                when (result) {
                    is CreateIntentResult.Success -> PaymentSheetResult.Completed
                    is CreateIntentResult.Failure -> PaymentSheetResult.Failed(result.cause)
                }
            )
        }
    }
}
