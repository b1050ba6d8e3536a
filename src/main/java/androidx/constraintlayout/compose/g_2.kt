package androidx.constraintlayout.compose

/** The app's name for a constrain block's scope; its parent and edges under the short names the blocks use. */
typealias g_2 = ConstrainScope

val ConstrainScope.c: h_2 get() = parent
val ConstrainScope.d: VerticalAnchorable get() = start
val ConstrainScope.e: HorizontalAnchorable get() = top
val ConstrainScope.f: VerticalAnchorable get() = end
val ConstrainScope.g: HorizontalAnchorable get() = bottom

/** Sets the width. */
fun ConstrainScope.d(dimension: Dimension) {
    width = dimension
}

/** Sets the height. */
fun ConstrainScope.e(dimension: Dimension) {
    height = dimension
}
