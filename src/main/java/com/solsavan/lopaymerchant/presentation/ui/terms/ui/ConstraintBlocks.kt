/*
 * Wraps a ConstrainScope receiver lambda in a function object, so fixed constraint sets can be
 * kept as shared instances and passed straight to constrainAs.
 */
package com.solsavan.lopaymerchant.presentation.ui.terms.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class ConstraintBlocks(
    private val block: ConstrainScope.() -> Unit,
) : (ConstrainScope) -> Unit {
    // This way we instantiate the lambdas once only
    companion object {
        /**
         * Pins only top and start to the parent, so the element keeps its measured size.
         */
        val horizontalBlock =
            ConstraintBlocks {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
        val verticalBlock =
            ConstraintBlocks {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
                // fillToConstraints makes the width match the span from parent start to end.
                width = Dimension.fillToConstraints
            }
    }

    override fun invoke(scope: ConstrainScope): Unit = scope.block()
}
