package com.solsavan.lopaymerchant.presentation.ui.onboarding.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

/**
 * Lets a captured measurer be passed where a (SemanticsPropertyReceiver) -> Unit lambda is expected.
 */
class ConstraintSemanticsBlock(private val measurer: v_2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, measurer)
    }
}
