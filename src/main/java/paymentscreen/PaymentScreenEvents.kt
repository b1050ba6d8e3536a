package paymentscreen

import android.os.Bundle
import com.domain.domain.model.common.PriceDomainModel
import com.solsavan.core.enums.ReceiptType
import events.PaymentEvent
import org.slf4j.helpers.g_2

/** Starts a payment from the screen's arguments; requestReaderSetup asks for the reader set-up step first. */
data class StartPaymentEvent(val bundle: Bundle, val requestReaderSetup: Boolean) : PaymentEvent()

data class ReceiptSelectedEvent(val receiptType: ReceiptType) : PaymentEvent()

/** A null tip keeps the tip chosen before. */
data class TipSelectedEvent(val tip: PriceDomainModel?) : PaymentEvent()

object CancelPaymentEvent : PaymentEvent()

object RetryPaymentEvent : PaymentEvent()

object ClosePaymentEvent : PaymentEvent()

object DismissPaymentEvent : PaymentEvent()

object ChargeTipEvent : PaymentEvent()

object SkipTipEvent : PaymentEvent()

object ShowTippingEvent : PaymentEvent()

object FinishPaymentEvent : PaymentEvent()

object ShowDoneEvent : PaymentEvent()

/** Effects the payment screen state carries. */
object IdleEffect : g_2()

object ReaderSetupEffect : g_2()

/** The effects the payment sheet acts on, under the view model's names: closing the sheet, closing it with the completion result, the success sound. */
val PaymentCancelledEffect: g_2 get() = app.tipping.Dismiss.INSTANCE

val PaymentDismissedEffect: g_2 get() = app.tipping.Dismiss.INSTANCE

val PaymentFinishedEffect: g_2 get() = app.tipping.DismissWithSuccess.INSTANCE

val PaymentCompletedEffect: g_2 get() = app.tipping.PlaySuccessSound.INSTANCE

/** Opens the receipt screens with the given arguments: the navigation the payment sheet handles. */
typealias ReceiptNavigation = app.tipping.ToShareReceipt
