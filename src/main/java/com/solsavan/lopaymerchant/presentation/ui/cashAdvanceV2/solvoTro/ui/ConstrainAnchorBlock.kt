package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.solvoTro.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

/**
 * Holds no state, so one shared instance serves every call.
 */
object ConstrainAnchorBlock : (ConstrainScope) -> Unit {
    // Links the scope's anchor to the referenced anchor with no margin; 6 is the default-arguments mask
    override fun invoke(scope: ConstrainScope) {
        val anchor = scope.c.e
        l_2.b(scope.g, anchor, 0f, 6)
    }
}
