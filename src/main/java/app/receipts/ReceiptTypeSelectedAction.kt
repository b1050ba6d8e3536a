/*
 * A UI event reporting the chosen image selection type, compared and hashed by type and attachment
 * id.
 */
package app.receipts

import events.UiEvent
import com.solsavan.core.enums.ImageSelectionType

class ReceiptTypeSelectedAction(val type: ImageSelectionType) : UiEvent() {
    /**
     * Always null, as no constructor parameter sets it, so only the type tells two instances
     * apart.
     */
    val attachmentId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.receipts.ReceiptTypeSelectedAction) return false
        if (this.type != other.type) return false
        if (this.attachmentId != other.attachmentId) return false
        return true
    }

    override fun hashCode(): Int {
        // A null id adds 0, so the hash reduces to 31 * type.hashCode().
        return 31 * this.type.hashCode() + (attachmentId?.hashCode() ?: 0)
    }

    override fun toString(): String = "ReceiptTypeSelected(type=$type, attachmentId=$attachmentId)"
}
