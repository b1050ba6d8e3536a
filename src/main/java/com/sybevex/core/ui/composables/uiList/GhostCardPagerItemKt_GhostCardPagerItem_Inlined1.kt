package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.semantics.u_2
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

/**
 * Semantics block of the ghost card layout: hands the semantics receiver and the measurer to the layout.
 */
class GhostCardPagerItemKt_GhostCardPagerItem_Inlined1(
    val measurer: v_2
) : Function1<u_2, Unit> {

    /**
     * Passes semantics and the captured measurer to x_2.a and does nothing else.
     */
    override fun invoke(semantics: u_2) {
        x_2.a(semantics, measurer)
    }
}
