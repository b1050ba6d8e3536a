/*
 * A CollectionAction that carries a Bundle of arguments, with equality and hash taken from that
 * Bundle.
 */
package collections

import app.velvelix.base.CollectionAction
import util.ToStringHelper

import android.os.Bundle

class ParseArgs(

    val bundle: Bundle

) : CollectionAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParseArgs) return false
        val otherBundle = other.bundle
        // Bundle does not override equals, so this compares references and two actions are equal
        // only when they hold the same Bundle instance.
        val differs = bundle != otherBundle
        return if (differs) false else true
    }

    override fun hashCode(): Int {
        val hash = bundle.hashCode()
        return hash
    }

    override fun toString(): String {
        val prefix = "ParseArgs(bundle="
        val value = bundle
        val suffix = ")"
        val builder = StringBuilder(prefix)
        val text = ToStringHelper.appendBundle(builder, value, suffix)
        return text
    }
}
