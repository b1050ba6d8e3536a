package lambdas

import java.util.UUID

/**
 * Lazy initialisers sharing one class; [variant] selects which one runs, [owner] is the object
 * whose value it builds.
 */
class LazyValueFactory(private val owner: Any, private val variant: Int) : () -> String {

    override fun invoke(): String = when (variant) {
        // UiItem's default title: a per-item random id, so items that set no title never match
        // each other when lists look items up or group them by title.
        16 -> UUID.randomUUID().toString()
        else -> throw IllegalArgumentException("No lazy value $variant for ${owner.javaClass.name}")
    }
}
