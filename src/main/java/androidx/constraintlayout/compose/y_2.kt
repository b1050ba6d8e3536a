package androidx.constraintlayout.compose

/** The app's name for a vertical chain's constrain scope; its parent and edges under the short names the blocks use. */
typealias y_2 = VerticalChainScope

val VerticalChainScope.c: h_2 get() = parent
val VerticalChainScope.d: HorizontalAnchorable get() = top
val VerticalChainScope.e: HorizontalAnchorable get() = bottom
