/*
 * Supplies reusable ConstraintLayout Compose constraint blocks that pin a composable to its
 * parent's start and top edges. The two shared instances can be passed wherever a ConstrainScope
 * lambda is expected.
 */
package com.solsavan.lopaymerchant.presentation.ui.savings.activity.ui

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit

class ConstraintEdgesSetter(private val mode: Int) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        when (mode) {
            0 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)
            }
            else -> {
                // Any mode other than 0 behaves like THREE_EDGE and also links the bottom edge,
                // which pins the item between the parent's top and bottom.
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }
        }
    }

    companion object {

        @JvmField
        val TWO_EDGE = ConstraintEdgesSetter(0)

        @JvmField
        val THREE_EDGE = ConstraintEdgesSetter(1)
    }
}
