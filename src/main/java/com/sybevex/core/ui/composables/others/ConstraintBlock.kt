/*
 * Supplies constraint callbacks that pin a composable's edges according to a switch value chosen
 * at construction. The companion holds four shared instances for layouts to pass in. Each branch
 * reads scope.c once and passes scope anchors with that reference set to l_2 calls, all with a
 * zero margin and the same trailing 6.
 */
package com.sybevex.core.ui.composables.others

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

/**
 * Any switch other than 0, 1 or 2 takes the else branch, so the value 3 used by startEndBottom is
 * not checked explicitly.
 */
class ConstraintBlock(val `switch`: Int) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        when (`switch`) {
            // top and end to the parent
            0 -> {
                val refs = scope.c
                l_2.b(scope.e, refs.c, 0.0f, 6)
                val rightRef = refs.d
                l_2.c(scope.f, rightRef, 0.0f, 6)
            }
            // start, top and bottom to the parent
            1->{
                val refs = scope.c

                l_2.c(scope.d, refs.b, 0.0f, 6)
                l_2.b(scope.e, refs.c, 0.0f, 6)
                l_2.b(scope.g, refs.e, 0.0f, 6)
            }
            // start, top and end to the parent
            2->{
                val refs = scope.c

                l_2.c(scope.d, refs.b, 0.0f, 6)
                l_2.b(scope.e, refs.c, 0.0f, 6)
                l_2.c(scope.f, refs.d, 0.0f, 6)
            }
            // start, end and bottom to the parent
            else->{
                val refs = scope.c

                l_2.c(scope.d, refs.b, 0.0f, 6)
                l_2.c(scope.f, refs.d, 0.0f, 6)
                l_2.b(scope.g, refs.e, 0.0f, 6)
            }
        }
    }



    /**
     * Each of these four objects is created once, and the same instance is handed out every time
     * it is read.
     */
    companion object {
        val topEnd = ConstraintBlock(0)
        val startTopBottom = ConstraintBlock(1)
        val startTopEnd = ConstraintBlock(2)
        val startEndBottom = ConstraintBlock(3)
    }
}
