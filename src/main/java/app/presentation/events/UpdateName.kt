/*
 * Wraps a name string as a BaseScreenState event, equal to another exactly when the names are
 * identical strings.
 */
package app.presentation.events

import app.ui.action.BaseScreenState

class UpdateName(val name: String) : BaseScreenState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateName) return false

        // An empty name is a valid value and equals only another empty name.
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return "UpdateName(name=$name)"
    }


}
