package com.solsavan.lopaymerchant.presentation.ui.payment.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * A list's constraints above [bottomRef], by [kind]: it fills the height from the parent's top down
 * to the top of [bottomRef].
 */
class ConstraintBlock(private val bottomRef: ConstrainedLayoutReference, private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(parent.top)
        bottom.linkTo(bottomRef.top)
        height = Dimension.fillToConstraints
    }
}
