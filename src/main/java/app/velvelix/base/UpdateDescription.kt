/*
 * CollectionAction message that carries a description string; the data class supplies equals and
 * copy.
 */
package app.velvelix.base

data class UpdateDescription(val desc: String) : CollectionAction()
