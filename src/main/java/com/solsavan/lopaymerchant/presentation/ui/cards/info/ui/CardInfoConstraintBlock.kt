package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints for an element of the card info layout.
 *
 * Modes 0 to 2 place the element between [anchorA] (or the parent's start when [reversed]) and the
 * start of [anchorB], aligned to the parent's top. Any other mode places it under [anchorA], aligned
 * to its start and end, ending at the top of [anchorB] when [reversed] or at the parent's bottom otherwise.
 */
class CardInfoConstraintBlock(
    val reversed: Boolean,
    val anchorA: ConstrainedLayoutReference,
    val anchorB: ConstrainedLayoutReference,
    val mode: Int
): (ConstrainScope) -> Unit {

    /**
     * Defaults mode to 3, so blocks built with this constructor always take the anchored branch.
     */
    constructor(
        anchorA: ConstrainedLayoutReference,
        reversed: Boolean,
        anchorB: ConstrainedLayoutReference
    ) : this(reversed, anchorA, anchorB, 3)

    override fun invoke(scope: ConstrainScope) {
        when (mode) {
            0, 1, 2 -> {
                // When reversed, modes 0 to 2 ignore anchorA and start at the parent's start.
                scope.start.linkTo(if (reversed) scope.parent.start else anchorA.end)
                scope.top.linkTo(scope.parent.top)
                scope.end.linkTo(anchorB.start)
            }
            else -> {
                scope.top.linkTo(anchorA.bottom)
                if (reversed) {
                    scope.bottom.linkTo(anchorB.top)
                } else {
                    scope.bottom.linkTo(scope.parent.bottom)
                }
                // Linking both start and end to anchorA lines the element up under anchorA's
                // column.
                scope.start.linkTo(anchorA.start)
                scope.end.linkTo(anchorA.end)
            }
        }
    }
}
