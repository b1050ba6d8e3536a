/*
 * Returns a constrainAs block that pins a composable's top to the parent's top and links both its
 * sides to the parent's sides.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components

import androidx.constraintlayout.compose.ConstrainScope

fun ConstraintAlignmentBlock(): ConstrainScope.() -> Unit = ConstraintAlignmentBlock@{
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
}
