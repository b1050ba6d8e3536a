/*
 * A NavigationAction carrying a Bundle, with equality, hash and text taken from it alone.
 */
package passcode

import app.navigation.NavigationAction
import util.ToStringHelper

import android.os.Bundle

class ToHome(

    val bundle: Bundle

) : NavigationAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToHome) return false
        val otherBundle = other.bundle
        // Bundle keeps reference equality, so two ToHome values match only when they share one
        // Bundle instance; the hash follows the same identity.
        val differs = bundle != otherBundle
        return if (differs) false else true
    }

    override fun hashCode(): Int {
        val hash = bundle.hashCode()
        return hash
    }

    override fun toString(): String {
        val prefix = "ToHome(bundle="
        val value = bundle
        val suffix = ")"
        val builder = StringBuilder(prefix)
        val text = ToStringHelper.appendBundle(builder, value, suffix)
        return text
    }
}
