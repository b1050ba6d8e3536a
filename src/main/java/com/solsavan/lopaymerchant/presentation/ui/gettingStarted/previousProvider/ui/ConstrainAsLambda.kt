/*
 * Holds reusable ConstraintLayout constraint blocks, one pinning a child to the parent's top-start
 * corner and one centering it horizontally along the parent's bottom.
 */
package com.solsavan.lopaymerchant.presentation.ui.gettingStarted.previousProvider.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainAsLambda {
    val topStartConstraints: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        start.linkTo(parent.start)
    }

    val bottomEndConstraints: ConstrainScope.() -> Unit = {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
