/*
 * FragmentResultBus event wrapping one Bundle, with equality and hashing taken from that Bundle
 * only.
 */
package app.payment.state

import android.os.Bundle
import app.analytics.ml.FragmentResultBus

class ShowLinkCreation(
    val bundle: Bundle
) : FragmentResultBus() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check comes first, so events of other classes are unequal even when they share
        // this Bundle.
        if (other !is ShowLinkCreation) return false

        if (bundle != other.bundle) return false

        return true
    }

    override fun hashCode(): Int {
        return bundle.hashCode()
    }

    override fun toString(): String {
        return "ShowLinkCreation(bundle=$bundle)"
    }
}
