/*
 * Constraint block for a ConstrainScope that passes the scope's g and its c's e to l_2.b with 0f
 * and 6. Its one INSTANCE is shared.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.authorizationDetail.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

class CenterConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(constraints: ConstrainScope) {
        l_2.b(constraints.g, constraints.c.e, 0f, 6)
    }

    companion object {
        val INSTANCE = CenterConstraintBlock()
    }
}
