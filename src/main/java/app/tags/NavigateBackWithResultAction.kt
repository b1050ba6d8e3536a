/*
 * Carries the selected tags back as a result; equality uses List.equals, so two actions match when
 * both lists hold equal elements in the same order.
 */
package app.tags

import org.slf4j.helpers.g_2

class NavigateBackWithResultAction(val selectedTags: List<*>) : g_2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is app.tags.NavigateBackWithResultAction) return false
        if (selectedTags != other.selectedTags) return false
        return true
    }
    override fun hashCode(): Int = selectedTags.hashCode()
    override fun toString(): String = "NavigateBackWithResult(selectedTags=$selectedTags)"
}
