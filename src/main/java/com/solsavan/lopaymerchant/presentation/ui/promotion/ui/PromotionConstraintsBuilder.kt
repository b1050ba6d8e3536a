/*
 * Supplies ConstraintLayout blocks for the promotion sheet: the pin element sits at the top end,
 * and the banking element spans the bottom edge.
 */
package com.solsavan.lopaymerchant.presentation.ui.promotion.ui

import androidx.constraintlayout.compose.ConstrainScope

internal fun promotionPinConstraints(): ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    end.linkTo(parent.end)
}

internal fun promotionBankingConstraints(): ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
}
