/*
 * Postage payment outcome: none yet, success, cancellation, or a failure carrying its message.
 */
package com.solsavan.core.enums

sealed interface PostagePaymentState {
	data object None : PostagePaymentState
	data object Success : PostagePaymentState
	data class Failed(val message: String) : PostagePaymentState
	data object Canceled : PostagePaymentState
}
