package androidx.constraintlayout.compose

/** Links a top or bottom edge to [anchor]. */
fun HorizontalAnchorable.b(anchor: ConstraintLayoutBaseScope.HorizontalAnchor) = linkTo(anchor)
