package com.solsavan.lopaymerchant.presentation.ui.charge.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

/**
 * Semantics block used by the charge layout to expose its constraint layout measurer.
 */
class ChargeConstraintSemanticsLambda(
    private val measurer: v_2
) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Holds only the measurer given at construction, and every call passes that same measurer on.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, measurer)
    }
}
