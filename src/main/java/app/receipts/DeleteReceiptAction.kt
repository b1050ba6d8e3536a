/*
 * A UI event carrying the id of the receipt to delete; two events are equal, and hash alike,
 * exactly when their id strings match.
 */
package app.receipts

import events.UiEvent

class DeleteReceiptAction(val id: String) : UiEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.receipts.DeleteReceiptAction) return false
        if (id != other.id) return false
        return true
    }
    override fun hashCode(): Int = id.hashCode()
    override fun toString(): String = "DeleteReceipt(id=$id)"
}
