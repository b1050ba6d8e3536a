/*
 * Semantics callback: each call hands the given SemanticsPropertyReceiver, together with the
 * measurer fixed at construction, to x_2.a.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class CashAdvanceOverviewLambda1 (
    private val measurer: v_2
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        x_2.a(semanticsPropertyReceiver, measurer)
    }
}
