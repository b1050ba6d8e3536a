/*
 * Defines a semantics callback: invoking it with a SemanticsPropertyReceiver passes that receiver,
 * together with the stored measurer, to x_2.a.
 */
package com.sybevex.core.ui.composables.helper

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class HelperPillComposable1InvokeConstraintLayout1(
    private val measurer: v_2
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(properties: SemanticsPropertyReceiver) {
        x_2.a(properties, measurer)
    }
}
