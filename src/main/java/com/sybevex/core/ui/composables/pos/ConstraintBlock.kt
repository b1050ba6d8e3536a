/*
 * Supplies three shared constraint lambdas, each kept as a single instance in the companion, which
 * cast the incoming scope to the type their id expects and link it to the parent. Passing the
 * wrong scope type makes the cast throw.
 */
package com.sybevex.core.ui.composables.pos

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.VerticalChainScope

// Shared constraint blocks; ids 0 and 2 constrain a vertical chain, id 1 a single reference.
class ConstraintBlock private constructor(private val id: Int) : (Any) -> Unit {
    companion object {
        val constrainCenter = ConstraintBlock(0)
        val constrainAsFrame = ConstraintBlock(1)
        val constrainWithMargin = ConstraintBlock(2)
    }

    override operator fun invoke(scope: Any) {
        when (id) {
            0 -> with(scope as VerticalChainScope) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }

            // Pins a reference to the parent's top, bottom and end, leaving its start free.
            1 -> with(scope as ConstrainScope) {
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                end.linkTo(parent.end)
            }
            // Same as id 0 except for the 12 dp margins at top and bottom.
            2 -> with(scope as VerticalChainScope) {
                top.linkTo(parent.top, 12.dp)
                bottom.linkTo(parent.bottom, 12.dp)
            }
        }
    }
}
