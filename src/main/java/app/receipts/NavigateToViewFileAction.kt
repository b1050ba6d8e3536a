/*
 * Holds the Uri of a file to open; Uri equality compares the encoded string forms, so two Uri
 * objects parsed from one string give equal actions.
 */
package app.receipts

import android.net.Uri
import io.sentry.config.b

class NavigateToViewFileAction(val file: Uri) : b() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.receipts.NavigateToViewFileAction) return false
        if (file != other.file) return false
        return true
    }
    override fun hashCode(): Int = file.hashCode()
    override fun toString(): String = "NavigateToViewFile(file=$file)"
}
