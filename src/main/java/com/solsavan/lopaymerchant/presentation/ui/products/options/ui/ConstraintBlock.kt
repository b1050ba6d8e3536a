/*
 * Holds one of four fixed sets of layout links, chosen by an integer index, and applies them when
 * invoked with a ConstrainScope. Each set ties some of the scope's references to the parent's with
 * zero margin, and the companion builds one shared instance per index.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.options.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.*

 class ConstraintBlock(
    private val caseIndex: Int
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Index 1 adds e-to-c on top of case 0's three links, index 2 swaps g-to-e for e-to-c, and
        // any other index, such as 3, repeats case 0's links.
        when(caseIndex) {
            0 ->{
                scope.d.linkTo(scope.parent.b, 0.dp)
                scope.f.linkTo(scope.parent.d, 0.dp)
                scope.g.linkTo(scope.parent.e, 0.dp)
            }
            1 -> {
                scope.g.linkTo(scope.parent.e, 0.dp)
                scope.d.linkTo(scope.parent.b, 0.dp)
                scope.f.linkTo(scope.parent.d, 0.dp)
                scope.e.linkTo(scope.parent.c, 0.dp)}
            2 ->{
                scope.d.linkTo(scope.parent.b, 0.dp)
                scope.f.linkTo(scope.parent.d, 0.dp)
                scope.e.linkTo(scope.parent.c, 0.dp)
            }
            else -> {
                scope.d.linkTo(scope.parent.b, 0.dp)
                scope.f.linkTo(scope.parent.d, 0.dp)
                scope.g.linkTo(scope.parent.e, 0.dp)
            }
        }
    }



    companion object{
        val startConstraints: ConstraintBlock
        val endConstraints: ConstraintBlock
        val centerConstraints: ConstraintBlock
        val bottomConstraints: ConstraintBlock

        /**
         * bottomConstraints uses index 3, which reaches the else branch, so it applies the same
         * links as startConstraints.
         */
        init {
            startConstraints = ConstraintBlock(0)
            endConstraints = ConstraintBlock(1)
            centerConstraints = ConstraintBlock(2)
            bottomConstraints = ConstraintBlock(3)
        }
    }
}
