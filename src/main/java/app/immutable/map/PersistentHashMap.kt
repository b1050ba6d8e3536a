package app.immutable.map

/**
 * Read-only map behind the ordered persistent set: each element maps to the link to its neighbours.
 */
class PersistentHashMap(private val items: Map<Any?, Any?>) : Map<Any?, Any?> by items {
    companion object {
        val EMPTY = PersistentHashMap(emptyMap())
    }
}
