/*
 * Carries the chosen receipt type; its text form reads Receipt(type=...).
 */
package app.payment.flow

import app.login.ActionBase
import com.solsavan.core.enums.ReceiptType

data class ReceiptSelection(val type: ReceiptType) : ActionBase() {

    override fun toString(): String = "Receipt(type=$type)"
}
