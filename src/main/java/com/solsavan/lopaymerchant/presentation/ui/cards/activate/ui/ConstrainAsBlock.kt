/*
 * Runs one of two fixed call sequences on a ConstrainScope, chosen by type. The companion objects
 * primary and secondary are shared instances for types 0 and 1, and each can be passed wherever a
 * (ConstrainScope) -> Unit block is expected.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

class ConstrainAsBlock(
    val type: Int
) : (ConstrainScope) -> Unit {


    override fun invoke(constrainScope: ConstrainScope) {

        // Only 0 has its own branch. Type 1, and any other value, takes the three-call else
        // branch.
        when (type) {
            0 -> {
                // Inside with, this.c and this.b mean members of constrainScope.c, not of
                // constrainScope itself.
                with(constrainScope.c) {
                    l_2.b(constrainScope.e, this.c, 0.0F, 6)
                    l_2.c(constrainScope.d, this.b, 0.0F, 6)
                }
            }

            else -> {
                with(constrainScope.c) {
                    l_2.c(constrainScope.d, this.b, 0.0F, 6)
                    l_2.c(constrainScope.f, this.d, 0.0F, 6)
                    l_2.b(constrainScope.g, this.e, 0.0F, 6)
                }
            }
        }


    }

    companion object {

         @JvmField
         val primary = ConstrainAsBlock(0)

         @JvmField
         val secondary = ConstrainAsBlock(1)
    }


}
