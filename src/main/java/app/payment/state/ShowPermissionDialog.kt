/*
 * FragmentResultBus event carrying a dialog title and message as strings, with equality and
 * hashing over both.
 */
package app.payment.state

import app.analytics.ml.FragmentResultBus

class ShowPermissionDialog(
    val title: String,
    val message: String
) : FragmentResultBus() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowPermissionDialog) return false

        // Both strings must match; any difference in either makes the events unequal.
        if (title != other.title) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is 31 times the title hash plus the message hash, so swapping title and message
        // normally changes the result.
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "ShowPermissionDialog(title=$title, message=$message)"
    }
}
