/*
 * A UiEvent carrying one query string, compared by value.
 */
package cards

import event.UiEvent

data class SearchSetting(
    val query: String,
) : UiEvent()
