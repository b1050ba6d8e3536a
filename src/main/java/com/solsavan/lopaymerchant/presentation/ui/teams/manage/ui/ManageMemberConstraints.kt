/*
 * Holds shared lambdas: a string callback that does nothing, and a constraint block pinning to the
 * parent's start, end and bottom.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.manage.ui

import androidx.constraintlayout.compose.ConstrainScope

object ManageMemberConstraints {
    val stringNoOp: (String) -> Unit = {}

    val constraintBlock: ConstrainScope.() -> Unit = {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
