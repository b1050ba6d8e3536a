/*
 * Fills the switch row's ConstraintLayout semantics by passing each receiver, with the measurer
 * fixed at construction, to x_2.a.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

/**
 * Semantics block of the switch row's ConstraintLayout.
 */
class ConstraintLayoutSemanticsLambda(
    private val measurer: v_2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, measurer)
    }
}
