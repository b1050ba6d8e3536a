package com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.ui

import androidx.constraintlayout.compose.ConstrainScope

// Kind 0 pins to the parent's top-end corner; any other kind pins across the parent's bottom edge.
class ConstraintSetter(val kind: Int) : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        // Kind 1 and every other non-zero value share the bottom-edge branch.
        when (kind) {
            0 -> with(scope) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }

            else -> with(scope) {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
        }
    }

    companion object {
        /**
         * Kind 0 places the item at the parent's top-end corner.
         */
        val ALIGN_START = ConstraintSetter(0)
        val ALIGN_END = ConstraintSetter(1)
    }
}
