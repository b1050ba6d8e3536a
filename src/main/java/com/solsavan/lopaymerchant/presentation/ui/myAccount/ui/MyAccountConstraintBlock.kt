package com.solsavan.lopaymerchant.presentation.ui.myAccount.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

/**
 * This object holds no state, so one shared instance serves every call.
 */
object MyAccountConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Links both anchors to the parent with no margin.
        l_2.b(scope.e, scope.c.c, 0f, 6)
        l_2.c(scope.d, scope.c.b, 0f, 6)
    }
}
