/*
 * Carries an optional tag to update; a null tag is allowed, hashes to 0, and two actions both
 * holding null compare equal.
 */
package app.tags

import com.domain.domain.model.pos.TagDomainModel
import org.slf4j.helpers.g_2

class ToTagUpdateAction(val selectedTag: TagDomainModel?) : g_2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.tags.ToTagUpdateAction) return false
        if (selectedTag != other.selectedTag) return false
        return true
    }
    override fun hashCode(): Int = selectedTag?.hashCode() ?: 0
    override fun toString(): String = "ToTagUpdate(selectedTag=$selectedTag)"
}
