/*
 * A result raised once an invite is sent. It says whether to show a PIN sheet and which PIN goes
 * with it, and both fields take part in equality and hashing.
 */
package app.team

import app.analytics.ml.FragmentResultBus

class HandleInviteSent(val showPinSheet: Boolean, val pin: String) : FragmentResultBus() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandleInviteSent) return false

        // A differing flag alone is enough for inequality, even when the PINs match.
        if (showPinSheet != other.showPinSheet) return false
        if (pin != other.pin) return false

        return true
    }

    override fun hashCode(): Int {
        var result = showPinSheet.hashCode()
        result = 31 * result + pin.hashCode()
        return result
    }

    override fun toString(): String {
        return "HandleInviteSent(showPinSheet=$showPinSheet, pin=$pin)"
    }
}
