@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.solsavan.lopaymerchant.presentation.ui.upsell.composables

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.x_2

/**
 * Semantics block of the accessories upsell item's ConstraintLayout, handing the measurer to the semantics receiver.
 */
class AccessoriesUpsellItemConstraintSemantics(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * The receiver and measurer are passed to x_2.a unchanged. The measurer is the only state
     * held.
     */
    override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        x_2.a(receiver, measurer)
    }
}
