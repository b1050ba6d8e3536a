/*
 * Adapts a stored measurer into a semantics block: each call hands the semantics receiver and that
 * measurer to x_2.a.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class ConstraintLayoutSemanticsLambda(private val measurer: v_2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, measurer)
    }
}
