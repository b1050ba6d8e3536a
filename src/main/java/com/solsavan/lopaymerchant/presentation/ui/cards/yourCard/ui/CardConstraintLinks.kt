package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.l_2

/** The card blocks' links in the compiled form they call: a top or bottom edge to an anchor, with the defaults mask. */
object CardConstraintLinks {
    @Suppress("UNUSED_PARAMETER")
    fun linkHorizontal(
        anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int,
        scope: ConstrainScope,
    ) = l_2.b(anchorable, anchor, margin, mask)

    /** The same link under the name the helper pill's title constraints call. */
    fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, mask: Int, scope: ConstrainScope) =
        linkHorizontal(anchorable, anchor, margin, mask, scope)
}

/** The card blocks' links under the name the history's constraints import. */
typealias ConstraintLinks = CardConstraintLinks
