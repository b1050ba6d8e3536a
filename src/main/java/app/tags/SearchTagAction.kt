/*
 * A UI event holding a tag search query; equality is case-sensitive string comparison, so "Food"
 * and "food" give different events.
 */
package app.tags

import events.UiEvent

class SearchTagAction(val query: String) : UiEvent() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.tags.SearchTagAction) return false
        if (query != other.query) return false
        return true
    }
    override fun hashCode(): Int = query.hashCode()
    override fun toString(): String = "SearchTag(query=$query)"
}
