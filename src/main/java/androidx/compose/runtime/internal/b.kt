package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

/**
 * The app's class under a library short name: the composable lambdas that composed code makes by
 * hand, each remembered in the composer under its key and tracked for recomposition.
 */
object b {
    @JvmStatic
    fun b(key: Int, composer: Composer, block: Any): ComposableLambda = composableLambda(composer, key, true, block)

    @JvmStatic
    fun c(key: Int, composer: Composer, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
