/*
 * A FragmentResultBus subtype carrying one payment intent id string.
 */
package delivery

import app.analytics.ml.FragmentResultBus

data class HandlePaymentSuccess(
    val paymentIntentId: String,
) : FragmentResultBus()
