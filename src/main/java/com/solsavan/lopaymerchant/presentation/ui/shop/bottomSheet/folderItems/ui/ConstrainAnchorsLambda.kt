/*
 * Supplies ConstrainScope blocks as four shared objects that differ only in id, which picks the
 * calls made on the scope. Ids 0 and 2 make one l_2.b and one l_2.c call, while id 1 and every
 * other id make two l_2.c calls and one l_2.b call. Each call passes members of the scope, or of
 * the scope's c, straight through with 0.0f and 6 as its last arguments. Nothing is returned or
 * kept between calls.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.bottomSheet.folderItems.ui

import androidx.constraintlayout.compose.*
import androidx.constraintlayout.compose.l_2

class ConstrainAnchorsLambda(
    val id: Int
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        // Any id other than 0, 1 or 2 falls to else, so ConstrainBottomEnd (id 3) and any
        // unexpected id take the same three-call path as id 1.
        when (id) {
            0 -> {
                val createHelpersForBarrier = constrainScope.e
                val createHelpersForBarrier2 = constrainScope.c
                l_2.b(createHelpersForBarrier, createHelpersForBarrier2.c, 0.0f, 6)
                val createHelpersForBarrier_0 = createHelpersForBarrier2.b
                l_2.c(constrainScope.d, createHelpersForBarrier_0, 0.0f, 6)
            }

            1 -> {
                val createHelpersForBarrier_1 = constrainScope.d
                val createHelpersForBarrier_2 = constrainScope.c
                l_2.c(createHelpersForBarrier_1, createHelpersForBarrier_2.b, 0.0f, 6)
                val createHelpersForBarrier_3 = createHelpersForBarrier_2.d
                l_2.c(constrainScope.f, createHelpersForBarrier_3, 0.0f, 6)
                val createHelpersForBarrier_4 = createHelpersForBarrier_2.e
                l_2.b(constrainScope.g, createHelpersForBarrier_4, 0.0f, 6)
            }

            2 -> {
                val createHelpersForBarrier_5 = constrainScope.e
                val createHelpersForBarrier_6 = constrainScope.c
                l_2.b(createHelpersForBarrier_5, createHelpersForBarrier_6.c, 0.0f, 6)
                val createHelpersForBarrier_7 = createHelpersForBarrier_6.b
                l_2.c(constrainScope.d, createHelpersForBarrier_7, 0.0f, 6)
            }

            else -> {
                val createHelpersForBarrier_8 = constrainScope.d
                val createHelpersForBarrier_9 = constrainScope.c
                l_2.c(createHelpersForBarrier_8, createHelpersForBarrier_9.b, 0.0f, 6)
                val createHelpersForBarrier_10 = createHelpersForBarrier_9.d
                l_2.c(constrainScope.f, createHelpersForBarrier_10, 0.0f, 6)
                val createHelpersForBarrier_11 = createHelpersForBarrier_9.e
                l_2.b(constrainScope.g, createHelpersForBarrier_11, 0.0f, 6)
            }
        }
    }

    companion object {
        @JvmField
        val ConstrainTopStart: ConstrainAnchorsLambda = ConstrainAnchorsLambda(0)

        @JvmField
        val ConstrainTopEnd: ConstrainAnchorsLambda = ConstrainAnchorsLambda(1)

        @JvmField
        val ConstrainBottomStart: ConstrainAnchorsLambda = ConstrainAnchorsLambda(2)

        @JvmField
        val ConstrainBottomEnd: ConstrainAnchorsLambda = ConstrainAnchorsLambda(3)
    }
}
