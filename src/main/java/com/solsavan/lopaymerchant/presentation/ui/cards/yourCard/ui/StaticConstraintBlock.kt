package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.constraintlayout.compose.ConstrainScope

/** Constraint blocks that take no input, shared by every composition. */
object StaticConstraintBlock {
    /** The confidence card's image: in the card's bottom end corner. */
    @JvmField
    val confidenceImage: (Any?) -> Unit = { receiver ->
        val scope = receiver as ConstrainScope
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
