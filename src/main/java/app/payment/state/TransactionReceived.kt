/*
 * ActionBase action delivering a transaction Bundle, equal to another TransactionReceived only
 * when Bundle.equals says so.
 */
package app.payment.state

import android.os.Bundle
import app.login.ActionBase

class TransactionReceived(
    val bundle: Bundle
) : ActionBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransactionReceived) return false

        if (bundle != other.bundle) return false

        return true
    }

    override fun hashCode(): Int {
        // Using the Bundle's hash directly keeps hashCode in step with equals.
        return bundle.hashCode()
    }

    override fun toString(): String {
        return "TransactionReceived(bundle=$bundle)"
    }
}
