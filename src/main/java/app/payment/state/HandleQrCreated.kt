/*
 * FragmentResultBus event carrying a Bundle and an isPosPayment flag, with equals, hashCode and
 * toString all built from both fields.
 */
package app.payment.state

import android.os.Bundle
import app.analytics.ml.FragmentResultBus

class HandleQrCreated(
    val bundle: Bundle,
    val isPosPayment: Boolean
) : FragmentResultBus() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HandleQrCreated) return false
        // Bundle does not override equals, so this compares references, and events built from
        // separate but identical bundles are unequal.
        if (bundle != other.bundle) return false
        if (isPosPayment != other.isPosPayment) return false
        return true
    }

    override fun hashCode(): Int {
        // For example, a bundle hash of 10 with true gives 31 * 10 + 1231 = 1541.
        var result = bundle.hashCode()
        result = 31 * result + isPosPayment.hashCode()
        return result
    }

    override fun toString(): String {
        // The label reads HandleQRCreated and isPOSPayment, so log searches must use that casing.
        return "HandleQRCreated(bundle=$bundle, isPOSPayment=$isPosPayment)"
    }
}
