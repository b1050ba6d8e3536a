/*
 * Hands a semantics receiver, together with the measurer captured at construction, to x_2.a; the
 * class holds no other state and returns nothing.
 */
package com.sybevex.core.ui.composables.payment

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2
import kotlin.jvm.internal.Lambda

class PaymentSummaryConstraintLayoutSemantics(private val `$measurer`: v_2) :
    Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(`$this$semantics`: SemanticsPropertyReceiver) {
        x_2.a(`$this$semantics`, `$measurer`)
    }
}
