/*
 * Reusable ConstraintLayout link blocks: one pins a composable to the parent's top-start corner,
 * the other spans it across the parent's bottom.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.expenseReporting.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstraintBlocks {

    val HeaderConstraints: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }

    val FooterConstraints: ConstrainScope.() -> Unit = {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
