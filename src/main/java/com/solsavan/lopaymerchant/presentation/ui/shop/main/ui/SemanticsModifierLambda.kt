package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

/**
 * Semantics block of the shop's constraint layout; hands the layout's measurer to the semantics receiver.
 */
class SemanticsModifierLambda(
    private val measurer: v_2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Called on each semantics pass for this node and always hands over the same measurer
        // given at construction.
        x_2.a(receiver, measurer)
    }
}
