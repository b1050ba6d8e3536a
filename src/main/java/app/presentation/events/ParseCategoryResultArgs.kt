/*
 * Carries a Bundle as a BaseScreenState event, compared and hashed through that Bundle and printed
 * with it in toString.
 */
package app.presentation.events

import android.os.Bundle
import app.ui.action.BaseScreenState

class ParseCategoryResultArgs(val bundle: Bundle) : BaseScreenState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParseCategoryResultArgs) return false

        // Bundle uses reference equality, so an event equals another only if both wrap the same
        // Bundle object.
        if (bundle != other.bundle) return false

        return true
    }

    override fun hashCode(): Int {
        // The hash is the Bundle's identity hash, which stays consistent with the reference
        // equality above.
        return bundle.hashCode()
    }

    override fun toString(): String {
        return "ParseCategoryResultArgs(bundle=$bundle)"
    }


}
