/*
 * Turns an integer layout option into a constrainAs block that places a composable against
 * constraintRef or the parent. The option is captured, and the when runs each time
 * ConstraintLayout invokes the block, not when SwitchableConstraintBlock is called. Many options
 * produce identical links. Any value outside 0 to 28 falls to the else branch.
 */
package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.d
import androidx.datastore.preferences.protobuf.d0_2

/** Returns the constrainAs block for the given layout variant, anchored to [constraintRef]. */
fun SwitchableConstraintBlock(constraintRef: ConstrainedLayoutReference, layoutConfigOption: Int): ConstrainScope.() -> Unit = SwitchableConstraintBlock@{
    when(layoutConfigOption) {
        // Places the item below constraintRef, linked to both parent sides; option 24 makes the
        // same links in another order.
        0 -> {
            top.linkTo(constraintRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
        // Options 1, 9 and 11 are identical: top and start go to the parent, then d0_2.z is called
        // with bottom and constraintRef.top.
        1 -> {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            d0_2.z(bottom, constraintRef.top, 0f, 6, this)
        }
        // Option 7 matches this exactly; option 18 also links start to the parent.
        2 -> {
            end.linkTo(parent.end)
            bottom.linkTo(constraintRef.top)
        }
        // Options 3, 4, 6, 13, 19, 20 and 21 all make only this one link, with no horizontal link.
        3 -> {
            bottom.linkTo(constraintRef.top)
        }
        4 -> {
            bottom.linkTo(constraintRef.top)
        }
        // Spans horizontally from the parent's start to constraintRef's start.
        5 -> {
            end.linkTo(constraintRef.start)
            start.linkTo(parent.start)
            top.linkTo(parent.top)
        }

        6 -> {
            bottom.linkTo(constraintRef.top)
        }
        7 -> {
            end.linkTo(parent.end)
            bottom.linkTo(constraintRef.top)
        }
        8 -> {
            top.linkTo(constraintRef.bottom)
        }
        9 -> {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            d0_2.z(bottom, constraintRef.top, 0f, 6, this)
        }
        // Options 10 and 28 match option 1 without the start link.
        10 -> {
            top.linkTo(parent.top)
            d0_2.z(bottom, constraintRef.top, 0f, 6, this)
        }

        11 -> {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            d0_2.z(bottom, constraintRef.top, 0f, 6, this)
        }
        // Options 12, 22 and 23 are identical; option 27 adds a start link, and option 16 adds
        // start and end links.
        12 -> {
            top.linkTo(constraintRef.bottom)
            d0_2.z(bottom, parent.bottom, 0f, 6, this)
        }

        13 -> {
            bottom.linkTo(constraintRef.top)
        }
        // Spans vertically from the parent's top to constraintRef's top before passing
        // Dimension.fillToConstraints to d.
        14 -> {
            top.linkTo(parent.top)
            bottom.linkTo(constraintRef.top)
            start.linkTo(parent.start)
            d(Dimension.fillToConstraints)
        }

        // Options 15 and 17 make the same links as the else branch.
        15 -> {
            top.linkTo(constraintRef.bottom)
            start.linkTo(parent.start)
        }

        16 -> {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(constraintRef.bottom)
            d0_2.z(bottom, parent.bottom, 0f, 6, this)
        }

        17 -> {
            top.linkTo(constraintRef.bottom)
            start.linkTo(parent.start)
        }

        18 -> {
            end.linkTo(parent.end)
            bottom.linkTo(constraintRef.top)
            start.linkTo(parent.start)
        }

        19 -> {
            bottom.linkTo(constraintRef.top)
        }

        20 -> {
            bottom.linkTo(constraintRef.top)
        }

        21 -> {
            bottom.linkTo(constraintRef.top)
        }

        22 -> {
            top.linkTo(constraintRef.bottom)
            d0_2.z(bottom, parent.bottom, 0f, 6, this)
        }

        23 -> {
            top.linkTo(constraintRef.bottom)
            d0_2.z(bottom, parent.bottom, 0f, 6, this)
        }

        24 -> {
            end.linkTo(parent.end)
            start.linkTo(parent.start)
            top.linkTo(constraintRef.bottom)
        }

        // Linking top and bottom to constraintRef's own top and bottom lines the item up
        // vertically with constraintRef.
        25 -> {
            top.linkTo(constraintRef.top)
            bottom.linkTo(constraintRef.bottom)
            start.linkTo(parent.start)
        }

        // Fills the region between the parent's top and constraintRef's top, linked to both parent
        // sides.
        26 -> {
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            bottom.linkTo(constraintRef.top)
            end.linkTo(parent.end)
        }

        27 -> {
            top.linkTo(constraintRef.bottom)
            start.linkTo(parent.start)
            d0_2.z(bottom, parent.bottom, 0f, 6, this)
        }

        28 -> {
            top.linkTo(parent.top)
            d0_2.z(bottom, constraintRef.top, 0f, 6, this)
        }

        else -> {
            top.linkTo(constraintRef.bottom)
            start.linkTo(parent.start)
        }
    }
}

/** The block [SwitchableConstraintBlock] returns, as the layouts that remember it name its type. */
typealias SwitchableConstraintBlock = ConstrainScope.() -> Unit
