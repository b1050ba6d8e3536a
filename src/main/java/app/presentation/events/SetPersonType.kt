/*
 * Wraps an option tag string as a BaseScreenState event, equal to another exactly when the tags
 * match by content.
 */
package app.presentation.events

import app.ui.action.BaseScreenState

class SetPersonType(val optionTag: String) : BaseScreenState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetPersonType) return false

        // The match is exact and case-sensitive: tags differing only in letter case or surrounding
        // spaces give unequal events.
        if (optionTag != other.optionTag) return false

        return true
    }

    override fun hashCode(): Int {
        return optionTag.hashCode()
    }

    override fun toString(): String {
        return "SetPersonType(optionTag=$optionTag)"
    }
}
