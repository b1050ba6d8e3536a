/*
 * Carries a Bundle as a BaseScreenState event whose equality, hash and text form rest only on that
 * Bundle.
 */
package app.presentation.events

import android.os.Bundle
import app.ui.action.BaseScreenState

class ParseUploadStatementResultArgs(val bundle: Bundle) : BaseScreenState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParseUploadStatementResultArgs) return false

        // Bundle keeps Object's equals, so equality here means the two events wrap the same Bundle
        // instance, whatever the entries hold.
        if (bundle != other.bundle) return false

        return true
    }

    override fun hashCode(): Int {
        return bundle.hashCode()
    }

    override fun toString(): String {
        return "ParseUploadStatementResultArgs(bundle=$bundle)"
    }


}
