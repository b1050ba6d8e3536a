/*
 * Builds ConstraintLayout Compose constraint blocks from an integer kind and hands them out as
 * plain (ConstrainScope) -> Unit lambdas. Kind 0 anchors the element to the parent's top-left
 * corner, and every other kind anchors it along the bottom edge. The companion holds two shared
 * instances, so callers can pass startBlock or endBlock to constrainAs without building new ones.
 */
package com.solsavan.lopaymerchant.presentation.ui.links.create.ui

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintBlock(
    val kind: Int,
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainedBlock: ConstrainScope) {
        // Only 0 is matched explicitly, so kind 1 and any other value, such as 7, all take the
        // bottom placement.
        when (kind) {
            // Pins to the parent's top and start.
            0 -> {
                val block = constrainedBlock
                val constraints = block.parent
                block.top.linkTo(constraints.top)
                block.start.linkTo(constraints.start)
            }

            // Pins to the parent's start, end and bottom.
            else -> {
                val block = constrainedBlock
                val constraints = block.parent
                block.start.linkTo(constraints.start)
                block.end.linkTo(constraints.end)
                block.bottom.linkTo(constraints.bottom)
            }
        }
    }

    companion object {
        val startBlock: (ConstrainScope) -> Unit =
            ConstraintBlock(
                kind = 0,
            )
        val endBlock: (ConstrainScope) -> Unit =
            ConstraintBlock(
                kind = 1,
            )
    }
}
