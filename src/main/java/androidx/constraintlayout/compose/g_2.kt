package androidx.constraintlayout.compose

/**
 * The app's own class in this package: a constrain block's scope, its parent and edges under
 * the short names the blocks use.
 */
class g_2(val scope: ConstrainScope) {
    val c: h_2 get() = h_2(scope.parent)
    val d: VerticalAnchorable get() = scope.start
    val e: HorizontalAnchorable get() = scope.top
    val f: VerticalAnchorable get() = scope.end
    val g: HorizontalAnchorable get() = scope.bottom

    /** Sets the width. */
    fun d(dimension: Dimension) {
        scope.width = dimension
    }

    /** Sets the height. */
    fun e(dimension: Dimension) {
        scope.height = dimension
    }
}
