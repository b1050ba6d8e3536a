/*
 * A UI event asking to view the file with the given id; equality and hash depend only on that id
 * string.
 */
package app.receipts

import events.UiEvent

class ViewFileAction(val id: String) : UiEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.receipts.ViewFileAction) return false
        if (id != other.id) return false
        return true
    }
    override fun hashCode(): Int = id.hashCode()
    override fun toString(): String = "ViewFile(id=$id)"
}
