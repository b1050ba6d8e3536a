package androidx.constraintlayout.compose

/**
 * The app's own class in this package: a vertical chain's constrain scope under the short names
 * the blocks use.
 */
class y_2(val scope: VerticalChainScope) {
    val c: h_2 get() = h_2(scope.parent)
    val d: HorizontalAnchorable get() = scope.top
    val e: HorizontalAnchorable get() = scope.bottom
}
