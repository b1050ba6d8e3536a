/*
 * Supplies reusable constrainAs blocks for ConstraintLayout children as a function object, and the
 * companion's two shared instances cover both link sets.
 */
package com.solsavan.lopaymerchant.presentation.ui.singleInput.ui

import androidx.constraintlayout.compose.ConstrainScope

// 0 constrains the header; any other value constrains the action buttons.
class ConstrainAsLambda(
    val identifier: Int
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (identifier) {
            0 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)
            }

            else -> {
                // Tying both top and bottom to the parent centres the element vertically, while
                // end pins it to the end edge.
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.end.linkTo(scope.parent.end)
            }
        }
    }

    companion object {
        val leading = ConstrainAsLambda(0)
        val trailing = ConstrainAsLambda(1)
    }
}
