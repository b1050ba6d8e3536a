package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.hasOption
import app.theme.Spacing

/**
 * kind decides the type rowData must have. Kind 0 needs AuthorizationItemData and any other kind
 * needs StandardItemData; a mismatch throws ClassCastException.
 */
class TopAlignConstraints(
    val item: Spacing,
    val spacing: Dp,
    val rowData: UiItem,
    val kind: Int
) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        when (kind) {
            0 -> {
                val rowData = rowData as AuthorizationItemData
                it.start.linkTo(it.parent.start, margin = item.vertical)
                it.top.linkTo(it.parent.top, margin = spacing)
                // With TopAlignImage set, end stays unlinked, so only start and top hold this
                // element.
                if (!rowData.hasOption(UIRowOption.TopAlignImage)) {
                    it.end.linkTo(it.parent.end, margin = item.vertical)
                }
            }
            else -> {
                val rowData = rowData as StandardItemData
                it.start.linkTo(it.parent.start, margin = item.vertical)
                it.top.linkTo(it.parent.top, margin = spacing)

                if (!rowData.hasOption(UIRowOption.TopAlignImage)) {
                    it.end.linkTo(it.parent.end, margin = item.vertical)
                }
            }
        }
    }
}
