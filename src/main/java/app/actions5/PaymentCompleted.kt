/*
 * Carries a payment intent id string as an Action value.
 */
package app.actions5

import app.event.Action

data class PaymentCompleted(val paymentIntentId:String) :Action()
