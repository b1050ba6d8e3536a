/*
 * Wraps a website string as a BaseScreenState event, equal to another exactly when the strings
 * match.
 */
package app.presentation.events

import app.ui.action.BaseScreenState

class UpdateWebsite(val website: String) : BaseScreenState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UpdateWebsite) return false

        // The raw text is compared, so two spellings of one site, such as with and without a
        // trailing slash, are unequal.
        if (website != other.website) return false

        return true
    }

    override fun hashCode(): Int {
        return website.hashCode()
    }

    override fun toString(): String {
        return "UpdateWebsite(website=$website)"
    }


}
