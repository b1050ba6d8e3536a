/*
 * Carries a Bundle as a BaseScreenState event; equality and hash come from the Bundle alone, and
 * the class being final keeps other types out.
 */
package app.presentation.events

import android.os.Bundle
import app.ui.action.BaseScreenState

class ParseBankAccountResultArgs(val bundle: Bundle) : BaseScreenState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParseBankAccountResultArgs) return false

        // Bundle does not override equals, so this is a reference comparison: two separately built
        // bundles with identical keys still make unequal events.
        if (bundle != other.bundle) return false

        return true
    }

    override fun hashCode(): Int {
        return bundle.hashCode()
    }

    override fun toString(): String {
        return "ParseBankAccountResultArgs(bundle=$bundle)"
    }


}
