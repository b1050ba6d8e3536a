/*
 * CollectionAction message that carries a query string; nothing here rejects an empty query.
 */
package app.velvelix.base

data class SearchProducts(val query: String) : CollectionAction()
