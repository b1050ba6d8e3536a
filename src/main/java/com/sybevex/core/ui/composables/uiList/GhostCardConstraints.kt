package com.sybevex.core.ui.composables.uiList

import androidx.constraintlayout.compose.ConstrainScope

/** The ghost card pager's constraint blocks: the first card at the row's top start. */
object GhostCardConstraints {
    val firstCard: (ConstrainScope) -> Unit = {
        it.top.linkTo(it.parent.top)
        it.start.linkTo(it.parent.start)
    }
}
