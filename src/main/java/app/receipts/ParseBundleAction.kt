/*
 * A UI event wrapping an Android Bundle; past the identity check, equality and hash defer entirely
 * to the Bundle's own equals and hashCode.
 */
package app.receipts

import events.UiEvent
import android.os.Bundle

class ParseBundleAction(val bundle: Bundle) : UiEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.receipts.ParseBundleAction) return false
        if (bundle != other.bundle) return false
        return true
    }
    override fun hashCode(): Int = bundle.hashCode()
    override fun toString(): String = "ParseBundle(bundle=$bundle)"
}
