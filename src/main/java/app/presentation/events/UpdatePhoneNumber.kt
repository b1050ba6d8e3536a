/*
 * Wraps a number string as a BaseScreenState event, compared and hashed purely by that string.
 */
package app.presentation.events

import app.ui.action.BaseScreenState

class UpdatePhoneNumber(val number: String) : BaseScreenState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdatePhoneNumber) return false

        // The strings must match exactly; formatting differences such as spaces or dashes make the
        // events unequal.
        if (number != other.number) return false

        return true
    }

    override fun hashCode(): Int {
        return number.hashCode()
    }

    override fun toString(): String {
        return "UpdatePhoneNumber(number=$number)"
    }
}
