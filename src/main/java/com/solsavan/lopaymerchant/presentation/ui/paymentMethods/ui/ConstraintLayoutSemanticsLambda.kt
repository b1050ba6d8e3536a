/*
 * Wraps a Measurer as a semantics block: each invoke passes the receiver and the held measurer to
 * x_2.a and does nothing else.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.x_2

class ConstraintLayoutSemanticsLambda(
    private val measurer: Measurer,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        x_2.a(receiver, measurer)
    }
}
