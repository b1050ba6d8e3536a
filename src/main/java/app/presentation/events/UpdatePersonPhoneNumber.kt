/*
 * Wraps a phone number string as a BaseScreenState event; equality and hash come from the string
 * as entered.
 */
package app.presentation.events

import app.ui.action.BaseScreenState

class UpdatePersonPhoneNumber(val phoneNumber: String) : BaseScreenState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatePersonPhoneNumber) return false

        // No normalising happens, so the same digits written with and without spaces compare as
        // different numbers.
        if (phoneNumber != other.phoneNumber) return false

        return true
    }

    override fun hashCode(): Int {
        return phoneNumber.hashCode()
    }

    override fun toString(): String {
        return "UpdatePersonPhoneNumber(phoneNumber=$phoneNumber)"
    }
}
