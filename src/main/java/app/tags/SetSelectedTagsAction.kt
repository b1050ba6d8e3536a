/*
 * A UI event setting the selected tags; equal when both lists hold equal elements in the same
 * order, with the hash taken from the list.
 */
package app.tags

import events.UiEvent

class SetSelectedTagsAction(val tags: List<*>) : UiEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.tags.SetSelectedTagsAction) return false
        if (tags != other.tags) return false
        return true
    }
    override fun hashCode(): Int = tags.hashCode()
    override fun toString(): String = "SetSelectedTags(tags=$tags)"
}
