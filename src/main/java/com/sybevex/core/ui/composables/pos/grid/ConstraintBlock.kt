/*
 * Supplies reusable ConstraintLayout constraint lambdas, with the companion holding one shared
 * instance per kind.
 */
package com.sybevex.core.ui.composables.pos.grid

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintBlock(val kind: Int) : (androidx.constraintlayout.compose.ConstrainScope) -> Unit {
    companion object {
        val fullConstraints = ConstraintBlock(0)
        val footerConstraints = ConstraintBlock(1)
        val fullWithFooter = ConstraintBlock(2)
        val endConstraints = ConstraintBlock(3)
    }

    override fun invoke(s: androidx.constraintlayout.compose.ConstrainScope) {
        // Kind 0 pins top and start, and kind 2 also links end. Kind 1 and any other kind link
        // only the bottom to the parent.
        when (kind) {
            0 -> s.apply {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            }
            1 -> s.apply { bottom.linkTo(parent.bottom) }
            2 -> s.apply {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            else -> s.apply { bottom.linkTo(parent.bottom) }
        }
    }
}
