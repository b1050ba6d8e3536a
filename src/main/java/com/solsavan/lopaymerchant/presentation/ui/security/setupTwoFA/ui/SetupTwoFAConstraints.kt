package com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/** Centres the view between start and end and pins it to bottom. */
fun ConstrainScope.linkTo(
    start: ConstraintLayoutBaseScope.VerticalAnchor,
    end: ConstraintLayoutBaseScope.VerticalAnchor,
    bottom: ConstraintLayoutBaseScope.HorizontalAnchor,
) {
    this.start.linkTo(start)
    this.end.linkTo(end)
    this.bottom.linkTo(bottom)
}
