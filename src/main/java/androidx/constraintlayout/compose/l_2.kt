package androidx.constraintlayout.compose

import androidx.compose.ui.unit.Dp

/**
 * The app's own class in this package: the links a constrain block makes. [mask] is the
 * defaults mask of the library's linkTo: bit 2 set means no margin was given.
 */
object l_2 {
    /** Links a top or bottom edge to [anchor]. */
    @JvmStatic
    fun b(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int) {
        anchorable.linkTo(anchor, margin(margin, mask))
    }

    /** Links a start or end edge to [anchor]. */
    @JvmStatic
    fun c(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, mask: Int) {
        anchorable.linkTo(anchor, margin(margin, mask))
    }

    /** Links a top or bottom edge to [anchor], the margin given in dp (the theme's spacings). */
    @JvmStatic
    fun b(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp, mask: Int) =
        b(anchorable, anchor, margin.value, mask)

    /** Links a start or end edge to [anchor], the margin given in dp (the theme's spacings). */
    @JvmStatic
    fun c(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp, mask: Int) =
        c(anchorable, anchor, margin.value, mask)

    private fun margin(margin: Float, mask: Int): Dp = if (mask and 2 != 0) Dp(0f) else Dp(margin)
}
