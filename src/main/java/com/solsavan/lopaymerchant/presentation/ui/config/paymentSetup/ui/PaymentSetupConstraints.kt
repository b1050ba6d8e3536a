/*
 * Anchors a ConstraintLayout child to the start, end and bottom of its parent;
 * PaymentSetupFragment passes the shared instance to constrainAs so the save and cancel buttons
 * sit at the bottom.
 */
package com.solsavan.lopaymerchant.presentation.ui.config.paymentSetup.ui

import androidx.constraintlayout.compose.ConstrainScope

internal class PaymentSetupConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    }

    companion object {
        val instance = PaymentSetupConstraints()
    }
}
