/*
 * Semantics lambda for the charge row's ConstraintLayout. When applied to a
 * SemanticsPropertyReceiver, it passes that receiver, together with the possibly null Measurer, to
 * x_2.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.sybevex.core.ui.composables.others

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.x_2

class ChargeTaxAndDescriptionSemantics(private val measurer: Measurer?) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        x_2.a(receiver, measurer)
    }
}
