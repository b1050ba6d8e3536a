/*
 * A CollectionAction holding a Bundle plus the isForEntry flag; equality needs both to match.
 */
package passcode

import app.velvelix.base.CollectionAction
import util.ToStringHelper

import android.os.Bundle

class SetBundle(

    val bundle: Bundle,
    val isForEntry: Boolean

) : CollectionAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SetBundle) return false
        val otherBundle = other.bundle
        // Bundle does not override equals, so the bundles must be the same instance before the
        // flag is compared.
        val differs = bundle != otherBundle
        return if (differs) false else other.isForEntry == isForEntry
    }

    override fun hashCode(): Int {
        val bundleHash = bundle.hashCode() * 31
        val flagHash = isForEntry.hashCode()
        // Booleans hash to 1231 for true and 1237 for false, so bundle hash 10 with true gives 310
        // + 1231 = 1541.
        return bundleHash + flagHash
    }

    override fun toString(): String {
        val prefix = "SetBundle(bundle="
        val value = bundle
        val separator = ", isForEntry="
        val builder = StringBuilder(prefix).append(value).append(separator)
        val flag = isForEntry
        val suffix = ")"
        val text = ToStringHelper.append(builder, flag, suffix)
        return text
    }
}
