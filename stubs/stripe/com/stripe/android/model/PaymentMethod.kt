// Stand-in for the payments SDK (com.stripe.android.model): a payment method the payment sheet collected.
package com.stripe.android.model

class PaymentMethod(val id: String?, val type: String?)
