/*
 * Provides one shared, stateless constraint block for a ConstraintLayout child. Each call applies
 * the same fixed constraint to the scope it is given.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.advanceOffer.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.b
import androidx.constraintlayout.compose.c
import androidx.constraintlayout.compose.e
import androidx.constraintlayout.compose.g

object TopLinkConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.g.b(constrainScope.c.e)
    }
}
