/*
 * An action carrying a PIN code string to show. Instances with the same code are equal and share a
 * hash.
 */
package app.promotion

import app.holder.AuthAction

class ShowPin(val pinCode: String) : AuthAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowPin) return false

        // Equality ignores identity, so two separately created actions with the same code compare
        // equal.
        if (pinCode != other.pinCode) return false

        return true
    }

    override fun hashCode(): Int {
        return pinCode.hashCode()
    }

    override fun toString(): String {
        return "ShowPin(pinCode=$pinCode)"
    }
}
