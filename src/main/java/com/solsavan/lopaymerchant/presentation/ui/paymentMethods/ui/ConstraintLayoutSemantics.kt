/*
 * Wraps a measurer as a semantics callback: each invocation passes the receiving semantics and the
 * stored measurer to x_2.a.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class ConstraintLayoutSemantics(
    private val measurer: v_2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, measurer)
    }
}
