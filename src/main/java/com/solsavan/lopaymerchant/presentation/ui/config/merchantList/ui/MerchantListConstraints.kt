/*
 * Pins a ConstraintLayout child to the start, end and bottom edges of its parent, and shares one
 * instance that can be passed to constrainAs as the constraint block.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.merchantList.ui

import androidx.constraintlayout.compose.ConstrainScope

internal class MerchantListConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }

    companion object {
        val instance = MerchantListConstraints()
    }
}
