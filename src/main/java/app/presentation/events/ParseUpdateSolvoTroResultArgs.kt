/*
 * Carries a Bundle as a BaseScreenState event; equality, hash and text form all come from that
 * Bundle, and only this exact class can compare equal.
 */
package app.presentation.events

import android.os.Bundle
import app.ui.action.BaseScreenState

class ParseUpdateSolvoTroResultArgs(val bundle: Bundle) : BaseScreenState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParseUpdateSolvoTroResultArgs) return false

        // Bundle compares by reference, so two events built from different bundles with the same
        // entries are unequal.
        if (bundle != other.bundle) return false

        return true
    }

    override fun hashCode(): Int {
        return bundle.hashCode()
    }

    override fun toString(): String {
        return "ParseUpdateSolvoTroResultArgs(bundle=$bundle)"
    }


}
