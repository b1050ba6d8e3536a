/*
 * Carries a search query string as a BaseScreenState; the query is unparsed and may be empty.
 */
package app.presentation.rewards

import app.ui.action.BaseScreenState

data class SearchOffer(
    val query: String
): BaseScreenState()
