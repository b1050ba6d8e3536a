/*
 * A CollectionAction carrying the entered digit text, equal to another only when the strings
 * match.
 */
package passcode

import app.velvelix.base.CollectionAction
import androidx.appcompat.widget.Y0_2

class EnterNum(

    val num: String

) : CollectionAction() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnterNum) return false
        // The safe cast cannot yield null after the check above, so otherNum is always the other
        // action's num.
        val typed = other as? EnterNum
        val otherNum = typed?.num
        val differs = num != otherNum
        return if (differs) false else true
    }

    override fun hashCode(): Int {
        // The hash is the string's own hash, consistent with equals.
        val hash = num.hashCode()
        return hash
    }

    override fun toString(): String {
        val prefix = "EnterNum(num="
        val value = num
        val suffix = ")"
        val builder = StringBuilder(prefix)
        val text = Y0_2.t(builder, value, suffix)
        return text
    }
}
