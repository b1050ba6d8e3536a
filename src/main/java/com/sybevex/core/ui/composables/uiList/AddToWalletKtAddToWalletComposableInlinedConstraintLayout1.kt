/*
 * Adapts a v_2 value to a semantics lambda: each invoke passes the receiver together with the
 * stored measurer to x_2.a.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class AddToWalletKtAddToWalletComposableInlinedConstraintLayout1(
    private val measurer: v_2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, measurer)
    }
}
