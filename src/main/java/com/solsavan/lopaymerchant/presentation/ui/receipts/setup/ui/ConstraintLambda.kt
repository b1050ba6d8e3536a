package com.solsavan.lopaymerchant.presentation.ui.receipts.setup.ui

import androidx.constraintlayout.compose.ConstrainScope

/** Links the top of the constrained element to the top of its parent. */
object ConstraintLambda : (ConstrainScope) -> Unit {
    /**
     * As an object, one instance serves every caller.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
