/*
 * Wraps an email string as a BaseScreenState event; equality and hash come from that string alone.
 */
package app.presentation.events

import app.ui.action.BaseScreenState

class UpdateEmail(val email: String) : BaseScreenState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateEmail) return false

        // String equality is case-sensitive and untrimmed, so the same address typed with
        // different letter case gives unequal events.
        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        return email.hashCode()
    }

    override fun toString(): String {
        return "UpdateEmail(email=$email)"
    }
}
