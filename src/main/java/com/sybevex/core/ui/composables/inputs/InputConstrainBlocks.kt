package com.sybevex.core.ui.composables.inputs

import androidx.constraintlayout.compose.ConstrainScope

/** The standard input row's constraint blocks: its text field at the top of the row, across it. */
object InputConstrainBlocks {
    @JvmField
    val inputField: (ConstrainScope) -> Unit = {
        it.top.linkTo(it.parent.top)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
    }
}
