package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.g_2
import androidx.constraintlayout.compose.l_2

/**
 * Holds no state, so the single shared INSTANCE serves every caller.
 */
class CenterConstraintBlock : (g_2) -> Unit {
    override fun invoke(constraints: g_2) {
        l_2.b(constraints.g, constraints.c.e, 0f, 6)
    }

    companion object {
        val INSTANCE = CenterConstraintBlock()
    }
}
