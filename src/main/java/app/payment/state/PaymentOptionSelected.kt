/*
 * ActionBase action reporting a chosen ChargeOption, compared and hashed by that option alone.
 */
package app.payment.state

import app.login.ActionBase
import com.solsavan.lopaymerchant.presentation.ui.chargeOptions.state.ChargeOption

class PaymentOptionSelected(
    val chargeOption: ChargeOption
) : ActionBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentOptionSelected) return false

        // Equality defers entirely to ChargeOption.equals, so two instances with equal options
        // count as one in a set or a distinct filter.
        if (chargeOption != other.chargeOption) return false

        return true
    }

    override fun hashCode(): Int {
        // Returning the option's own hash keeps hashCode consistent with equals.
        return chargeOption.hashCode()
    }

    override fun toString(): String {
        return "PaymentOptionSelected(chargeOption=$chargeOption)"
    }
}
