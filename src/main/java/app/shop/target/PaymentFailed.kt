/*
 * Link detail state for a failed payment, with its message.
 */
package app.shop.target

data class PaymentFailed(val errorMessage: String): LinkDetailState()
