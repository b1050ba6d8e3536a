/*
 * Short names that constrain blocks use for the scope's parent and four edges, and setters for the
 * constrained child's width and height.
 */
package androidx.constraintlayout.compose

val ConstrainScope.c: ConstrainedLayoutReference get() = parent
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
