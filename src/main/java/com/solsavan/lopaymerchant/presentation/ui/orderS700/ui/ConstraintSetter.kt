package com.solsavan.lopaymerchant.presentation.ui.orderS700.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Constraint blocks that pin the sheet's header to the top and its buttons to the bottom.
 */
internal enum class ConstraintSetter : (ConstrainScope) -> Unit {

    /**
     * Pins only the top and start edges. Width comes from the caller's modifier.
     */
    TOP_ALIGN {
        override fun invoke(constraints: ConstrainScope) {
            constraints.top.linkTo(constraints.parent.top)
            constraints.start.linkTo(constraints.parent.start)
        }
    },

    /**
     * Links only the bottom edge, leaving horizontal sizing to the caller.
     */
    BOTTOM_ALIGN {
        override fun invoke(constraints: ConstrainScope) {
            constraints.bottom.linkTo(constraints.parent.bottom)
        }
    }
}
