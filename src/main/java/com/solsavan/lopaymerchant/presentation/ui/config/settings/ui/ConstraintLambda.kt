/*
 * Provides two shared constraint blocks for ConstraintLayout children: variant 0 links a child's
 * top and start to the parent's, and every other variant links only its bottom to the parent's
 * bottom.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.settings.ui

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintLambda(val variant: Int) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        when (variant) {
            0 -> {
                with(scope) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            }

            else -> scope.run {
                bottom.linkTo(parent.bottom)
            }
        }
    }

    companion object {
        val verticalConstraints = ConstraintLambda(0)
        val horizontalConstraints = ConstraintLambda(1)
    }
}
