/*
 * Supplies two reusable ConstraintLayout constraint blocks as function objects: kind 0 pins a
 * composable to the parent's top and start edges, and any other kind pins it to the bottom,
 * centred between start and end.
 */
package com.solsavan.lopaymerchant.presentation.ui.filter.ui

import androidx.constraintlayout.compose.ConstrainScope

class DateRowConstraints(private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (kind) {
            0 -> {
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
        /**
         * Shared instances, so callers reuse these two blocks instead of allocating new ones.
         */
        val startConstraints = DateRowConstraints(0)
        val endConstraints = DateRowConstraints(1)
    }
}
