/*
 * Links a constraint reference's bottom edge to its parent's bottom edge, as a reusable
 * ConstrainScope block.
 */
package com.solsavan.lopaymerchant.presentation.ui.stripe.ui

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainBelowParent : (ConstrainScope) -> Unit {

    override fun invoke(ref: ConstrainScope) {
        ref.bottom.linkTo(anchor = ref.parent.bottom)
    }

}
