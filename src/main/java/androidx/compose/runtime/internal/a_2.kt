package androidx.compose.runtime.internal

/** A composable lambda made by hand: block, recomposed under key, tracked when tracked is set. */
class a_2(tracked: Boolean, key: Int, block: Any) : ComposableLambda by composableLambdaInstance(key, tracked, block)
