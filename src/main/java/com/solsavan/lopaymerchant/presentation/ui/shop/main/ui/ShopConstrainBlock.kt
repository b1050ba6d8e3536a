/*
 * Names reusable ConstraintLayout constraint lambdas, where each object is itself a function over
 * ConstrainScope. Applied, it links the element's edges to its parent. The A, B and C variants of
 * each group apply identical constraints. Calling ShopConstrainBlock(reference, margins, variant)
 * through the companion builds a ConstraintBlock instead of returning one of these objects.
 */
package com.solsavan.lopaymerchant.presentation.ui.shop.main.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme.Spacing

sealed class ShopConstrainBlock : (ConstrainScope) -> Unit {
    object BottomAlignedA : ShopConstrainBlock()
    object BottomAlignedB : ShopConstrainBlock()
    object BottomAlignedC : ShopConstrainBlock()
    object TopAligned : ShopConstrainBlock()
    object StartAndTopAlignedA : ShopConstrainBlock()
    object StartAndTopAlignedB : ShopConstrainBlock()

    object StartAndTopAlignedC : ShopConstrainBlock()

    companion object {
        /** The retry alert's blocks by reference, margins and variant: the shop screen's [ConstraintBlock]. */
        operator fun invoke(reference: ConstrainedLayoutReference, margins: Spacing, variant: Int) =
            ConstraintBlock(reference, margins, variant)
    }

    /**
     * The bottom group pins only the bottom edge and TopAligned only the top, while the
     * start-and-top group pins both, leaving other edges free.
     */
    override fun invoke(scope: ConstrainScope) {
        when (this) {
            BottomAlignedA,
            BottomAlignedB,
            BottomAlignedC -> {
                scope.bottom.linkTo(scope.parent.bottom)

            }
            TopAligned -> {
                scope.top.linkTo(scope.parent.top)

            }
            StartAndTopAlignedA,
            StartAndTopAlignedB,
            StartAndTopAlignedC -> {
                scope.top.linkTo(scope.parent.top)
                scope.start.linkTo(scope.parent.start)
            }
        }
    }

}
