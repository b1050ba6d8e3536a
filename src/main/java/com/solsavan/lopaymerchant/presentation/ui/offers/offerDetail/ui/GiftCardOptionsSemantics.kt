package com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui

import androidx.compose.ui.semantics.u_2
import androidx.constraintlayout.compose.v_2
import androidx.constraintlayout.compose.x_2

class GiftCardOptionsSemantics(
    private val measurer: v_2
) : (u_2) -> Unit {
    /**
     * Delegates to x_2.a with the measurer given at construction.
     */
    override fun invoke(semantics: u_2) {
        x_2.a(semantics, measurer)
    }
}
