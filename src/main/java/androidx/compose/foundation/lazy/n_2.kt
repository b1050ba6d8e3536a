package androidx.compose.foundation.lazy

// The app's merged name for the lazy-list scope; its item-adding helper is com.sybevex.core.ui.listRender.n_2.
typealias n_2 = LazyListScope
