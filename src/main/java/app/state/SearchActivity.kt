/*
 * Carries a query string, possibly empty, as a BaseScreenState subtype.
 */
package app.state

import app.ui.action.BaseScreenState

data class SearchActivity(
    val query: String
) : BaseScreenState()
