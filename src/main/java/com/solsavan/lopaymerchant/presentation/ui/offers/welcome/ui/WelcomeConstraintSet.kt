/*
 * Applies one of two constraint calls to a ConstrainScope, picked by the integer given at
 * construction; the companion holds three shared instances.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.welcome.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

class WelcomeConstraintSet(private val variant: Int) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        when (variant) {
            0 -> l_2.b(constrainAs.e, constrainAs.c.c, 0f, 6)
            1 -> l_2.b(constrainAs.g, constrainAs.c.e, 0f, 6)
            else -> l_2.b(constrainAs.e, constrainAs.c.c, 0f, 6)
        }
    }

    companion object {
        val TOP_CONSTRAINT = WelcomeConstraintSet(0)
        val BOTTOM_CONSTRAINT = WelcomeConstraintSet(1)
        val CENTER_CONSTRAINT = WelcomeConstraintSet(2)
    }
}
