/*
 * Wraps a Bundle as an UnavailableEvent; equals, hashCode and toString all delegate to that
 * bundle, so two instances match exactly when their bundles are equal.
 */
package nav.state

import android.os.Bundle
import events.UnavailableEvent

class ParseArgs(val bundle: Bundle) : UnavailableEvent() {

    override fun hashCode(): Int {
        return bundle.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParseArgs) return false

        if (bundle != other.bundle) return false

        return true
    }

    override fun toString(): String {
        return "ParseArgs(bundle=$bundle)"
    }

}
