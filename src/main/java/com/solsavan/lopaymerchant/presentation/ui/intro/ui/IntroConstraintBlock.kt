/*
 * Two reusable ConstraintLayout constraint lambdas: one centres a child in its parent, one anchors
 * it bottom-centre.
 */
package com.solsavan.lopaymerchant.presentation.ui.intro.ui

import androidx.constraintlayout.compose.ConstrainScope

internal val centerInParent: ConstrainScope.() -> Unit = {
    centerTo(parent)
}

internal val alignToParentBottom: ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
}
