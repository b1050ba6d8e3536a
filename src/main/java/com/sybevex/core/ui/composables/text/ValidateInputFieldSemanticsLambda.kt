package com.sybevex.core.ui.composables.text

import androidx.compose.ui.semantics.u_2
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

internal class ValidateInputFieldSemanticsLambda(
    private val measurer: v_2,
) : Function1<u_2, Unit> {

    /**
     * Hands each semantics receiver to x_2.a together with the measurer given at construction.
     */
    override fun invoke(semantics: u_2) {
        x_2.a(semantics, measurer)
    }
}
