package androidx.core.util

// The pair's components under the short names the merged holders use.

/** The first component. */
val <F, S> Pair<F, S>.a: F get() = first

/** The second component. */
val <F, S> Pair<F, S>.b: S get() = second
