/*
 * AppHelper action holding a URL string, equal to another OpenUrlAction exactly when the strings
 * match.
 */
package app.screen.actions

import app.shop.core.AppHelper

class OpenUrlAction(
    val url: String
) : AppHelper() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenUrlAction) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        // The label prints OpenURL rather than the class name.
        return "OpenURL(url=$url)"
    }
}
