package androidx.compose.foundation.lazy

/** The scope an item of a lazy list composes in, as the composed code names it. */
typealias c_2 = LazyItemScope
