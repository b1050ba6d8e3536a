/*
 * A UI event pairing a tag with its checked flag; both fields take part in equality.
 */
package app.tags

import events.UiEvent
import com.domain.domain.model.pos.TagDomainModel

class TagSelectedAction(val tag: TagDomainModel, val isChecked: Boolean) : UiEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.tags.TagSelectedAction) return false
        if (this.tag != other.tag) return false
        if (this.isChecked != other.isChecked) return false
        return true
    }
    /**
     * Boolean hashes to 1231 for true and 1237 for false, so checking and unchecking a tag with
     * hash h give 31 * h + 1231 and 31 * h + 1237.
     */
    override fun hashCode(): Int = 31 * tag.hashCode() + isChecked.hashCode()
    override fun toString(): String = "TagSelected(tag=$tag, isChecked=$isChecked)"
}
