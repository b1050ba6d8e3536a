package com.solsavan.lopaymerchant.presentation.ui.cards.pin.ui

import androidx.constraintlayout.compose.ConstrainScope

// Pins the done button to the bottom of the sheet, spanning its width
internal val CardPinConstraints: (ConstrainScope.() -> Unit) =
    {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
