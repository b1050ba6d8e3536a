package com.sybevex.core.ui.composables.text

import androidx.constraintlayout.compose.ConstrainScope

/** The label-subtitle layout's fixed constraint blocks. */
object ConstraintBlocks {
    /** The label: at the top start. */
    val labelConstraints: (ConstrainScope) -> Unit = {
        it.top.linkTo(it.parent.top)
        it.start.linkTo(it.parent.start)
    }

    /** The bottom view: along the bottom, from start to end. */
    val bottomViewConstraints: (ConstrainScope) -> Unit = {
        it.bottom.linkTo(it.parent.bottom)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
    }
}
