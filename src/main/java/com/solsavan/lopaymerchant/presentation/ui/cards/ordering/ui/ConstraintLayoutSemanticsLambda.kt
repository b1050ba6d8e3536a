package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.ui.semantics.u_2
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

/**
 * Keeps the measurer so every semantics receiver passed to this callback is handed to x_2.a
 * together with it.
 */
class ConstraintLayoutSemanticsLambda(private val measurer: v_2) : (u_2) -> Unit {
    override fun invoke(semantics: u_2) {
        x_2.a(semantics, measurer)
    }
}
