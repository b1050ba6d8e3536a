/*
 * Carries a Bundle as a BaseScreenState event whose equals, hashCode and toString all rest on that
 * one Bundle.
 */
package app.presentation.events

import android.os.Bundle
import app.ui.action.BaseScreenState

class ParseSolvoTroResultArgs(val bundle: Bundle) : BaseScreenState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParseSolvoTroResultArgs) return false

        // Since Bundle inherits Object's equals, this test passes only when both events share one
        // Bundle instance.
        if (bundle != other.bundle) return false

        return true
    }

    override fun hashCode(): Int {
        // Follows Bundle's identity hash, matching the reference-based equality check.
        return bundle.hashCode()
    }

    override fun toString(): String {
        return "ParseSolvoTroResultArgs(bundle=$bundle)"
    }


}
