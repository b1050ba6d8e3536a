/*
 * Carries a list of attachments as a result value; equality and hash follow ArrayList's
 * element-by-element, order-sensitive rules, so lists [a, b] and [b, a] give unequal actions.
 */
package app.receipts

import io.ktor.util.pipeline.h_2
import java.util.ArrayList

class DismissWithResultAction(val attachments: ArrayList<*>) : h_2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.receipts.DismissWithResultAction) return false
        if (attachments != other.attachments) return false
        return true
    }

    override fun hashCode(): Int = attachments.hashCode()

    override fun toString(): String = "DismissWithResult(attachments=$attachments)"
}
