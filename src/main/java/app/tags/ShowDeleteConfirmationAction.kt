/*
 * A UI event carrying a title string; equality and hash rely only on that title, so two events
 * with one title compare equal.
 */
package app.tags

import events.UiEvent

class ShowDeleteConfirmationAction(val title: String) : UiEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.tags.ShowDeleteConfirmationAction) return false
        if (title != other.title) return false
        return true
    }
    override fun hashCode(): Int = title.hashCode()
    override fun toString(): String = "ShowDeleteConfirmation(title=$title)"
}
