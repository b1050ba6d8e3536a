/*
 * Wraps a first-name string as a BaseScreenState event, compared, hashed and printed by that name
 * alone.
 */
package app.presentation.events

import app.ui.action.BaseScreenState

class UpdateFirstName(val name: String) : BaseScreenState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateFirstName) return false

        // Exact content match: a trailing space or a change of letter case makes two events
        // unequal.
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "UpdateFirstName(name=$name)"
    }
}
