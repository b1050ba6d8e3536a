/*
 * An action holding a URL to open, which it compares, hashes and prints by that string alone.
 */
package app.promotion

import app.holder.AuthAction

class OpenUrl(val url: String) : AuthAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenUrl) return false

        // This is a plain string comparison, so URLs that differ only in case or spelling count as
        // different.
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "OpenUrl(url=$url)"
    }
}
