package com.solsavan.lopaymerchant.presentation.ui.security.setupTwoFA.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

/**
 * Constrain block linking three anchors of the element to the matching anchors
 * of the reference held by the scope.
 */
object TwoFAConstraintsBlock : (ConstrainScope) -> Unit  {

    override fun invoke(scope: ConstrainScope) {
        val target = scope.c
        l_2.c(scope.f, target.d, 0.0f, 6)
        l_2.c(scope.d, target.b, 0.0f, 6)
        l_2.b(scope.g, target.e, 0.0f, 6)
    }
}
