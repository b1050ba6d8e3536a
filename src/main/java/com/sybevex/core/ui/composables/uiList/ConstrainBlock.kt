/*
 * Supplies reusable constraint lambdas for Compose ConstraintLayout. Each instance is an (Any) ->
 * Unit that casts its argument to the scope its index expects and links edges to the parent.
 * Indices 2, 8, 9 and any value outside 0..9 expect a HorizontalChainScope and inset both ends by
 * 10.dp, while the rest expect a ConstrainScope. The companion holds one shared instance per index
 * from 0 to 10, plus a vertical chain lambda.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalChainScope
import androidx.constraintlayout.compose.VerticalChainScope

/**
 * Shared constraint blocks for list item layouts; [index] selects which edges are linked to the parent.
 */
class ConstrainBlock(val index: Int): (Any) -> Unit{
    /**
     * If the argument is not the scope type the index expects, the cast throws ClassCastException.
     */
    override fun invoke(p1: Any) {
        when(index){
            0 -> (p1 as ConstrainScope)?.apply {
                start.linkTo(parent.start)
            }
            1 -> (p1 as ConstrainScope)?.apply {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Index 1 pins the top and both sides and leaves the bottom free.
                top.linkTo(parent.top)
            }
            2 -> (p1 as HorizontalChainScope)?.apply {
                start.linkTo(parent.start, 10.dp)
                end.linkTo(parent.end, 10.dp)
            }
            3 -> (p1 as ConstrainScope)?.apply {
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                bottom.linkTo(parent.bottom)
            }
            // Index 4 makes the same links as index 1.
            4 -> (p1 as ConstrainScope)?.apply {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
                end.linkTo(parent.end)
            }
            // Index 5 makes the same links as index 3, in another order.
            5 -> (p1 as ConstrainScope)?.apply {
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }
            6 -> (p1 as ConstrainScope)?.apply {
                start.linkTo(parent.start, 10.dp)
                top.linkTo(parent.top, 10.dp)
                // Index 6 insets start, top and end by 10.dp and leaves the bottom free.
                end.linkTo(parent.end, 10.dp)
            }
            7 -> (p1 as ConstrainScope)?.apply {
                start.linkTo(parent.start)
                bottom.linkTo(parent.bottom)
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                // With all four edges linked, filling to constraints makes the item span the whole
                // parent.
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            }
            // Indices 8 and 9 and the else branch all make the same links as index 2.
            8 -> (p1 as HorizontalChainScope).apply {
                start.linkTo(parent.start, 10.dp)
                end.linkTo(parent.end, 10.dp)
            }
            9 -> (p1 as HorizontalChainScope).apply {
                start.linkTo(parent.start, 10.dp)
                end.linkTo(parent.end, 10.dp)
            }
            else -> (p1 as HorizontalChainScope).apply {
                start.linkTo(parent.start, 10.dp)
                end.linkTo(parent.end, 10.dp)
            }
        }
    }

    companion object {

        val edgeAlignOne = ConstrainBlock(0)
        val edgeAlignTwo = ConstrainBlock(1)
        val paddedEdgeOne = ConstrainBlock(2)
        val edgeAlignThree = ConstrainBlock(3)
        val edgeAlignFour = ConstrainBlock(4)
        val edgeAlignFive = ConstrainBlock(5)
        val paddedEdgeTwo = ConstrainBlock(6)
        val edgeAlignSix = ConstrainBlock(7)
        val paddedEdgeThree = ConstrainBlock(8)
        val paddedEdgeFour = ConstrainBlock(9)
        /**
         * Index 10 has no branch of its own, so it uses the else case.
         */
        val paddedEdgeFive = ConstrainBlock(10)

        /** A vertical chain of a row's texts, from the parent's top to its bottom. */
        val verticalChainConstraints: (VerticalChainScope) -> Unit = {
            it.top.linkTo(it.parent.top)
            it.bottom.linkTo(it.parent.bottom)
        }
    }
}
