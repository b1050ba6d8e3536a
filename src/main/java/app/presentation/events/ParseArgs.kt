/*
 * Carries a Bundle as a BaseScreenState event, with equality and hash taken from that Bundle
 * alone.
 */
package app.presentation.events

import android.os.Bundle
import app.ui.action.BaseScreenState

class ParseArgs(val bundle: Bundle) : BaseScreenState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParseArgs) return false

        // Android's Bundle keeps Object's equals, so two events match only when they hold the very
        // same Bundle instance, not merely equal contents.
        if (bundle != other.bundle) return false

        return true
    }

    override fun hashCode(): Int {
        return bundle.hashCode()
    }

    override fun toString(): String {
        return "ParseArgs(bundle=$bundle)"
    }


}
