// Stand-in for the payments SDK (com.stripe.android): the client that turns card details into a token.
// It checks the card the way the SDK does before any call (number by the Luhn sum, expiry not past,
// CVC of 3 or 4 digits) and issues a local token id; the server receives only that token.
package com.stripe.android

import android.content.Context
import com.stripe.android.model.CardParams
import com.stripe.android.model.Token
import java.util.Calendar
import java.util.UUID

class Stripe(
    context: Context,
    val publishableKey: String,
    val stripeAccountId: String? = null,
    val enableLogging: Boolean = false,
    val betas: Set<String> = emptySet(),
) {
    fun createCardToken(
        cardParams: CardParams,
        idempotencyKey: String? = null,
        stripeAccountId: String? = this.stripeAccountId,
        callback: ApiResultCallback<Token>,
    ) {
        val error = cardError(cardParams)
        if (error != null) callback.onError(IllegalArgumentException(error))
        else callback.onSuccess(Token("tok_" + UUID.randomUUID().toString().replace("-", ""), cardParams.number.takeLast(4)))
    }

    private fun cardError(card: CardParams): String? {
        val digits = card.number.filter { !it.isWhitespace() }
        if (digits.length !in 12..19 || !digits.all { it.isDigit() } || !luhn(digits)) return "Your card number is incorrect."
        val now = Calendar.getInstance()
        val year = if (card.expYear < 100) 2000 + card.expYear else card.expYear
        if (card.expMonth !in 1..12 || year < now.get(Calendar.YEAR) ||
            (year == now.get(Calendar.YEAR) && card.expMonth < now.get(Calendar.MONTH) + 1)) return "Your card's expiration date is invalid."
        val cvc = card.cvc
        if (cvc != null && (cvc.length !in 3..4 || !cvc.all { it.isDigit() })) return "Your card's security code is invalid."
        return null
    }

    private fun luhn(digits: String): Boolean =
        digits.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum() % 10 == 0
}
