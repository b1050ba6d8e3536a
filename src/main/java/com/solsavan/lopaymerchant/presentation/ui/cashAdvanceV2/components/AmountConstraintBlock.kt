package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components

import androidx.constraintlayout.compose.ConstrainScope

/** The overview's amount: at the top of the layout, from its start. */
object AmountConstraintBlock : (ConstrainScope) -> Unit {
    val INSTANCE get() = this

    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
    }
}
