package androidx.constraintlayout.compose

/** The app's short names for the library's anchor types. */
typealias e_2 = HorizontalAnchorable
typealias i_2 = ConstraintLayoutBaseScope.HorizontalAnchor
typealias j_2 = ConstraintLayoutBaseScope.VerticalAnchor

/** Links a top or bottom edge to [anchor]. */
fun HorizontalAnchorable.b(anchor: ConstraintLayoutBaseScope.HorizontalAnchor) = linkTo(anchor)
