package com.sybevex.core.ui.composables.pos.grid

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * The grid tiles' constraint blocks: the folder's items and the product's image fill the tile, and
 * the name label sits across the tile's bottom.
 */
object GridItemConstraints {
    @JvmField
    val folderItems: (ConstrainScope) -> Unit = { fillParent(it) }

    @JvmField
    val productImage: (ConstrainScope) -> Unit = { fillParent(it) }

    @JvmField
    val folderLabel: (ConstrainScope) -> Unit = { bottomLabel(it) }

    @JvmField
    val productLabel: (ConstrainScope) -> Unit = { bottomLabel(it) }

    private fun fillParent(scope: ConstrainScope) = with(scope) {
        linkTo(parent.start, parent.top, parent.end, parent.bottom)
        width = Dimension.fillToConstraints
        height = Dimension.fillToConstraints
    }

    private fun bottomLabel(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
        width = Dimension.fillToConstraints
    }
}
