package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.g_2
import androidx.constraintlayout.compose.l_2

object CashApplicationConstraintBlock : (g_2) -> Unit {
    /**
     * Stateless object, so a single shared instance serves every call.
     */
    override fun invoke(scope: g_2) {
        l_2.b(scope.g, scope.c.e, 0.0f, 6)
    }
}
