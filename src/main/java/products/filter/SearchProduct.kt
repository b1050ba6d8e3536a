/*
 * Collection action carrying a free-text query string, compared by value.
 */
package products.filter

import app.velvelix.base.CollectionAction

data class SearchProduct(val query: String) : CollectionAction()
