/*
 * Semantics callback that, on each invoke, passes the receiver together with the measurer given at
 * construction to x_2.a.
 */
package com.sybevex.core.ui.composables.text

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

internal class ValidateInputFieldSemanticsLambda(
    private val measurer: v_2,
) : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, measurer)
    }
}
