package com.sybevex.core.ui.composables.payment

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2
import kotlin.jvm.internal.Lambda

/** Semantics block of the status steps ConstraintLayout; hands the layout's measurer to the semantics receiver.
 */
class StatusStepsSemanticsLambda(private val measurer: v_2) :
    Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * The measurer used here is always the one captured at construction, never a new one per call.
     */
    override fun invoke(self: SemanticsPropertyReceiver) {
        x_2.a(self, measurer)
    }
}
