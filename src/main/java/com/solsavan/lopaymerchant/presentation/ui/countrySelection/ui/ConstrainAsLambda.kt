/*
 * Provides reusable ConstraintLayout placement blocks, where each instance is a function over
 * ConstrainScope that picks its anchors by kind, so modifiers can share a companion instance
 * instead of building a new lambda.
 */
package com.solsavan.lopaymerchant.presentation.ui.countrySelection.ui

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit

class ConstrainAsLambda(val kind: Int) :
    (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Kinds 0 and 1 both pin top and start to the parent. Every other kind pins start, end and
        // bottom, leaving the top free.
        when (kind) {
            0 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
            }
            1 -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
            }
            else -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
            }
        }
    }

    companion object {
        val ALIGN_START = ConstrainAsLambda(0)
        val ALIGN_CENTER = ConstrainAsLambda(1)
        val ALIGN_EDGES = ConstrainAsLambda(2)
    }
}
