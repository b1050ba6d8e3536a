/*
 * A reusable function object that applies one of two fixed constraint sets to the ConstrainScope
 * passed as its argument. The companion's shared instances cover both kinds.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashPayment.ui

// ConstraintLayout constrainAs blocks, chosen by [kind]: 0 pins start/top, otherwise top/bottom/end.
class ConstraintLambda(val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> { val scope = p1 as androidx.constraintlayout.compose.ConstrainScope
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top) }
            else -> { val scope = p1 as androidx.constraintlayout.compose.ConstrainScope
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.end.linkTo(scope.parent.end) }
        }
        return Unit
    }
    /**
     * Each instance holds only its kind, so these two can be shared by every caller.
     */
    companion object {
        @JvmField
        val startConstraints = ConstraintLambda(0)
        @JvmField
        val endConstraints = ConstraintLambda(1)
    }
}
