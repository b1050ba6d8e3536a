package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

/**
 * Semantics block of the ghost card layout: hands the semantics receiver and the measurer to the layout.
 */
class GhostCardPagerItemKt_GhostCardPagerItem_Inlined1(
    val measurer: v_2
) : Function1<SemanticsPropertyReceiver, Unit> {

    /**
     * Passes semantics and the captured measurer to x_2.a and does nothing else.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        x_2.a(semantics, measurer)
    }
}
