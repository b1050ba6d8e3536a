/*
 * Provides one ConstrainScope lambda that makes the same three link calls as the nonzero-mode
 * branch of AppSecurityConstraints.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.enterTwoFA.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

object EnterTwoFaConstraints :
    Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        l_2.c(scope.f, scope.c.d, 0.0f, 6)
        l_2.c(scope.d, scope.c.b, 0.0f, 6)
        l_2.b(scope.g, scope.c.e, 0.0f, 6)
    }
}
