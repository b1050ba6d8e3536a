/*
 * Constrains a Compose ConstraintLayout child to its parent's start, end and bottom edges, for use
 * wherever a (ConstrainScope) -> Unit block is expected.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.offerDetail.ui

import androidx.constraintlayout.compose.ConstrainScope

object OfferDetailConstraints : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope): Unit = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
