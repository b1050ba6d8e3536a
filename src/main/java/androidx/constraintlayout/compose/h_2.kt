package androidx.constraintlayout.compose

/**
 * The app's own class in this package: a layout reference, its anchors under the short names
 * the constrain blocks use.
 */
class h_2(val reference: ConstrainedLayoutReference) {
    val b: ConstraintLayoutBaseScope.VerticalAnchor get() = reference.start
    val c: ConstraintLayoutBaseScope.HorizontalAnchor get() = reference.top
    val d: ConstraintLayoutBaseScope.VerticalAnchor get() = reference.end
    val e: ConstraintLayoutBaseScope.HorizontalAnchor get() = reference.bottom
}
