/*
 * Adapts a stored measurer into a (SemanticsPropertyReceiver) -> Unit lambda. Each invocation
 * passes the receiver and the measurer to x_2.a.
 */
package com.solsavan.lopaymerchant.presentation.ui.payment.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class TippingOptionsConstraintLayoutSemantics(
    private val measurer: v_2,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver): Unit =
        x_2.a(semantics, measurer)
}
