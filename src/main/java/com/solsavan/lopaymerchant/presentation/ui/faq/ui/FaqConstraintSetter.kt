/*
 * Supplies constraint blocks as reusable function objects, where the integer variant picks which
 * fixed set of link calls runs against the given ConstrainScope.
 */
package com.solsavan.lopaymerchant.presentation.ui.faq.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

class FaqConstraintSetter(val variant: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Any variant other than 0 falls to the else branch, so 1 and 7 apply the same three
        // links.
        when (variant) {
            0 -> {
                val parent = scope.c
                l_2.b(scope.e, parent.c, 0f, 6)
                l_2.c(scope.d, parent.b, 0f, 6)
            }
            else -> {
                val parent = scope.c
                l_2.c(scope.d, parent.b, 0f, 6)
                l_2.c(scope.f, parent.d, 0f, 6)
                l_2.b(scope.g, parent.e, 0f, 6)
            }
        }
    }
    companion object {
        val sideLinks = FaqConstraintSetter(0)
        val centerLinks = FaqConstraintSetter(1)
    }
}
