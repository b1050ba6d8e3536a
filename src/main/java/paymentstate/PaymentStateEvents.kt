package paymentstate

import events.PaymentEvent

/** The tip typed in on the price entry sheet, in minor units; null when none came back. */
data class TipAmountEntered(val amount: String?) : PaymentEvent()

/** The action the screen was asked to carry out has been carried out. */
object ActionHandled : PaymentEvent()
