package com.sybevex.core.ui.composables.pos

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.VerticalChainScope
import com.sybevex.core.ui.composables.uiList.ConstrainBlock

/** The edit-cart quantity row's constraint blocks: the title chain and the quantity controller. */
object AnalyticsEvents {
    /** The variant name and title chain fills the row's height. */
    val chainConstraints: (VerticalChainScope) -> Unit = ConstrainBlock.verticalChainConstraints

    /** The quantity controller sits at the row's end, centred vertically. */
    val constrainAsFrame: (ConstrainScope) -> Unit = {
        it.end.linkTo(it.parent.end)
        it.top.linkTo(it.parent.top)
        it.bottom.linkTo(it.parent.bottom)
    }
}
