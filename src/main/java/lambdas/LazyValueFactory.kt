package lambdas

import java.util.UUID

/**
 * Lazy initialisers sharing one class; [variant] selects which one runs, [owner] is the object
 * whose value it builds.
 */
class LazyValueFactory(private val owner: Any, private val variant: Int) : () -> String {

    override fun invoke(): String = when (variant) {
        // UiItem's default title: the name of its class, or for a class with no name a per-item
        // random id, so such items never match each other when lists look items up by title.
        16 -> owner.javaClass.simpleName.ifEmpty { UUID.randomUUID().toString() }
        else -> throw IllegalArgumentException("No lazy value $variant for ${owner.javaClass.name}")
    }
}
