package com.solsavan.lopaymerchant.presentation.ui.cards.activate.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places a sheet's body between the [top] reference (its header) and the [bottom] one (its
 * buttons), filling the width and the height left between them. [kind] names the calling sheet.
 */
class ConstraintLambda(
    private val top: ConstrainedLayoutReference,
    private val bottom: ConstrainedLayoutReference,
    private val kind: Int
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(top.bottom)
        scope.bottom.linkTo(bottom.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.height = Dimension.fillToConstraints
    }
}
