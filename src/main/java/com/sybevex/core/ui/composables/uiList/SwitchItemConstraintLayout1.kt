/*
 * Wraps the held measurer in a semantics lambda, so each invocation passes the receiver together
 * with that measurer to x_2.a.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class SwitchItemConstraintLayout1(
    private val measurer: v_2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, measurer)
    }
}
