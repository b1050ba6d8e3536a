package com.sybevex.core.ui.composables.uiList

import androidx.constraintlayout.compose.ConstrainScope

/** The header row's constraint blocks: the expand toggle at the row's end, centred vertically. */
object HeaderItemConstraintBlocks {
    val toggle: (ConstrainScope) -> Unit = {
        it.end.linkTo(it.parent.end)
        it.top.linkTo(it.parent.top)
        it.bottom.linkTo(it.parent.bottom)
    }
}
