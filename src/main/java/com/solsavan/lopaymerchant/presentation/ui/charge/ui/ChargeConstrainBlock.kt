package com.solsavan.lopaymerchant.presentation.ui.charge.ui

import androidx.constraintlayout.compose.ConstrainScope

/**
 * The charge layout's fixed blocks, which link to the parent only: the option buttons sit on the
 * parent's bottom (the keypad is chained above them), the onboarding banner on its top.
 */
enum class ChargeConstrainBlock : (ConstrainScope) -> Unit {
    OPTIONS {
        override fun invoke(scope: ConstrainScope) = with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
        }
    },
    ONBOARDING_BANNER {
        override fun invoke(scope: ConstrainScope) = with(scope) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
    },
}
