package androidx.compose.foundation.lazy

/** The lazy list's scope, as the composed code names it (its item call is com.sybevex.core.ui.listRender.n_2). */
typealias n_2 = LazyListScope
