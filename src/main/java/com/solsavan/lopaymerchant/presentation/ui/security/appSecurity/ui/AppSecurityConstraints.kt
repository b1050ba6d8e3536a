/*
 * Builds ConstrainScope lambdas for two layouts, chosen by mode. startConstraints (mode 0) makes
 * two link calls, and endConstraints (mode 1) makes three.
 */
package com.solsavan.lopaymerchant.presentation.ui.security.appSecurity.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

class AppSecurityConstraints(
    val mode: Int
) : Function1<ConstrainScope, Unit> {

    companion object {
        val startConstraints = AppSecurityConstraints(0)
        val endConstraints = AppSecurityConstraints(1)
    }

    override fun invoke(scope: ConstrainScope) {
        // Any mode other than 0, not just 1, takes the three-call branch.
        when (mode) {
            0 -> {
                l_2.b(scope.e, scope.c.c, 0.0f, 6)
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
            }

            else -> {
                l_2.c(scope.f, scope.c.d, 0.0f, 6)
                l_2.c(scope.d, scope.c.b, 0.0f, 6)
                l_2.b(scope.g, scope.c.e, 0.0f, 6)
            }
        }
    }
}
