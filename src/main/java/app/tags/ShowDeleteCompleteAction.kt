/*
 * A NavigationTarget subclass carrying a title string; two instances are equal, and hash alike,
 * exactly when their titles match.
 */
package app.tags

import app.di.dispatchers.NavigationTarget

class ShowDeleteCompleteAction(val title: String) : NavigationTarget() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.tags.ShowDeleteCompleteAction) return false
        if (title != other.title) return false
        return true
    }
    override fun hashCode(): Int = title.hashCode()
    override fun toString(): String = "ShowDeleteComplete(title=$title)"
}
