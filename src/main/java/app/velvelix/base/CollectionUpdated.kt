/*
 * Collection action pairing a collection id with a name string.
 */
package app.velvelix.base

data class CollectionUpdated(
    val id: String,
    val name: String
) : CollectionAction()
