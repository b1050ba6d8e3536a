// Stand-in for the payments SDK (com.stripe.android.model): the card details a token is made from.
package com.stripe.android.model

data class CardParams(
    val number: String,
    val expMonth: Int,
    val expYear: Int,
    val cvc: String? = null,
    val name: String? = null,
)
