package com.solsavan.lopaymerchant.presentation.ui.sales.list.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

/**
 * `constrainAs` blocks that link anchors of the scope to its parent, chosen by [mode].
 */
class ConstraintBlock(val mode: Int) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        // Each anchor is linked with a margin of 0.
        when (mode) {
            // one anchor linked to the parent
            0 -> l_2.b(p1.e, p1.c.c, 0.0f, 6)
            // three anchors linked to the parent
            else -> {
                val parent = p1.c
                l_2.b(p1.e, parent.c, 0.0f, 6)
                l_2.c(p1.d, parent.b, 0.0f, 6)
                l_2.c(p1.f, parent.d, 0.0f, 6)
            }
        }
    }

    /**
     * These blocks hold no state beyond mode, so one shared instance per mode serves every call.
     */
    companion object {
        @JvmField
        val SINGLE_LINK = ConstraintBlock(0)

        @JvmField
        val THREE_LINKS = ConstraintBlock(1)
    }
}
