/*
 * A UI event carrying the tag to update; equality and hash defer to TagDomainModel's own equals
 * and hashCode, so they are value-based only if that type is.
 */
package app.tags

import events.UiEvent
import com.domain.domain.model.pos.TagDomainModel

class UpdateTagAction(val tag: TagDomainModel) : UiEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.tags.UpdateTagAction) return false
        if (tag != other.tag) return false
        return true
    }
    override fun hashCode(): Int = tag.hashCode()
    override fun toString(): String = "UpdateTag(tag=$tag)"
}
