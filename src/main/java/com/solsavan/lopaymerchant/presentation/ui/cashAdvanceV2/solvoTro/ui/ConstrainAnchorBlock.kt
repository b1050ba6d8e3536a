package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.solvoTro.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.g_2
import androidx.constraintlayout.compose.l_2

/**
 * Holds no state, so one shared instance serves every call.
 */
object ConstrainAnchorBlock : (g_2) -> Unit {
    // Links the scope's anchor to the referenced anchor with no margin; 6 is the default-arguments mask
    override fun invoke(scope: g_2) {
        val anchor = scope.c.e
        l_2.b(scope.g, anchor, 0f, 6)
    }
}
