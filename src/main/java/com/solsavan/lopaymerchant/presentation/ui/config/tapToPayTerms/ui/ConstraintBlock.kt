/*
 * Reusable ConstraintLayout constraint lambdas for Compose, each linking a child's edges to its
 * parent: alignTop and alignTopAlt pin only the top, while alignBottom pins the bottom and both
 * sides, which centres the child horizontally.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.tapToPayTerms.ui

import androidx.constraintlayout.compose.ConstrainScope

fun interface ConstraintBlock : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope)

    companion object {
        val alignTop = ConstraintBlock { scope ->
            with(scope) {
                top.linkTo(parent.top)
            }
        }
        val alignBottom = ConstraintBlock { scope ->
            with(scope) {
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            }
        }
        val alignTopAlt = ConstraintBlock { scope ->
            with(scope) {
                top.linkTo(parent.top)
            }
        }
    }
}
