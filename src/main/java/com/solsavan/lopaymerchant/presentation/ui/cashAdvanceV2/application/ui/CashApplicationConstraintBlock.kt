/*
 * A single stateless constraint block that passes scope.g and scope.c.e, with 0.0f and 6, to
 * l_2.b.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.application.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

object CashApplicationConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        l_2.b(scope.g, scope.c.e, 0.0f, 6)
    }
}
