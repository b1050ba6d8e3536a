/*
 * Collection action carrying a search query string for option sets.
 */
package options

import app.velvelix.base.CollectionAction

data class SearchOptionSet(val query: String) : CollectionAction()
