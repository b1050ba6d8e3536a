package com.solsavan.lopaymerchant.presentation.ui.config.tipping.ui

import androidx.constraintlayout.compose.ConstrainScope

// Pins the element to the start, end and bottom of its parent.
val ParentSideConstraints: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
}
