/*
 * Wraps a measurer as a semantics block: invoke hands each SemanticsPropertyReceiver it receives,
 * together with that measurer, to x_2.a and does nothing else.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.activity.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class MainActivityConstraintLayoutSemantics(private val measurer: v_2) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        x_2.a(receiver, measurer)
    }
}
