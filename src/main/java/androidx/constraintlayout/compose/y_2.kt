/*
 * A vertical chain scope's parent, top and bottom under short names.
 */
package androidx.constraintlayout.compose

val VerticalChainScope.c: ConstrainedLayoutReference get() = parent
val VerticalChainScope.d: HorizontalAnchorable get() = top
val VerticalChainScope.e: HorizontalAnchorable get() = bottom
