package androidx.compose.foundation.layout

/** The scope a Box hands its content, as the composed code names it. */
typealias n_2 = BoxScope
