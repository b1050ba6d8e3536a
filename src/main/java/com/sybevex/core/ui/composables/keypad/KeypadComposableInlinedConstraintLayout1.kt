/*
 * Adapts a measurer to a semantics callback: every invoke hands the receiver and that measurer to
 * x_2.a.
 */
package com.sybevex.core.ui.composables.keypad

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class KeypadComposableInlinedConstraintLayout1(private val measurer: v_2,) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) = x_2.a(semantics, measurer)
}
