/*
 * Wraps a last-name string as a BaseScreenState event whose equality and hash come from that
 * string alone.
 */
package app.presentation.events

import app.ui.action.BaseScreenState

class UpdateLastName(val name: String) : BaseScreenState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateLastName) return false

        // The names must match character for character, with no trimming or case folding.
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "UpdateLastName(name=$name)"
    }
}
