/*
 * Implements a function from ConstrainScope in which the variant chosen at construction picks
 * three l_2 calls on the scope p1 and its member c. Every call passes 0.0f and 6. Variant 0 and
 * every value other than 1 issue the same three calls.
 */
package com.solsavan.lopaymerchant.presentation.ui.authentication.login.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

class ConstrainAsLayout(val variant: Int) : (ConstrainScope) -> Unit{

    override fun invoke(p1: ConstrainScope) {
        when(variant) {
            0 -> {
                val parent = p1.c
                l_2.c(p1.d, parent.b, 0.0f, 6)
                l_2.c(p1.f, parent.d, 0.0f, 6)
                l_2.b(p1.g, parent.e, 0.0f, 6)
            }
            1 -> {
                val parent = p1.c
                l_2.c(p1.d, parent.b, 0.0f, 6)
                // Only variant 1 uses p1.e with parent.c. The other branches use p1.g with
                // parent.e, and they make that call last instead of second.
                l_2.b(p1.e, parent.c, 0.0f, 6)
                l_2.c(p1.f, parent.d, 0.0f, 6)
            }
            else -> {
                val parent = p1.c
                l_2.c(p1.d, parent.b, 0.0f, 6)
                l_2.c(p1.f, parent.d, 0.0f, 6)
                l_2.b(p1.g, parent.e, 0.0f, 6)
            }
        }
    }

    /**
     * Shared instances for variants 0, 1 and 2. firstVariant and thirdVariant behave the same.
     */
    companion object {

        @JvmStatic
        val firstVariant = ConstrainAsLayout(0)


        @JvmStatic
        val secondVariant = ConstrainAsLayout(1)

        @JvmStatic
        val thirdVariant = ConstrainAsLayout(2)
    }
}
