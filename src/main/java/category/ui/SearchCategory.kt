/*
 * Carries the text of a category search query as a collection action.
 */
package category.ui

import app.velvelix.base.CollectionAction

data class SearchCategory(
    val query: String,
) : CollectionAction()
