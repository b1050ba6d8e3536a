/*
 * Places a row's leading element at the parent's top-start corner, inset by item.vertical from the
 * top and by spacing from the start. kind picks how rowData is cast: 0 treats it as
 * AuthorizationItemData and any other kind as StandardItemData, and a mismatched type makes the
 * cast throw ClassCastException. Unless the row has TopAlignImage, the bottom is also linked, so
 * the element centres vertically between equal margins.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.hasOption
import app.theme.Spacing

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
                it.top.linkTo(it.parent.top, margin = item.vertical)
                it.start.linkTo(it.parent.start, margin = spacing)
                // With TopAlignImage set, bottom stays unlinked, so only top and start hold this
                // element.
                if (!rowData.hasOption(UIRowOption.TopAlignImage)) {
                    it.bottom.linkTo(it.parent.bottom, margin = item.vertical)
                }
            }
            else -> {
                // These are the same links as kind 0; only the cast type differs.
                val rowData = rowData as StandardItemData
                it.top.linkTo(it.parent.top, margin = item.vertical)
                it.start.linkTo(it.parent.start, margin = spacing)

                if (!rowData.hasOption(UIRowOption.TopAlignImage)) {
                    it.bottom.linkTo(it.parent.bottom, margin = item.vertical)
                }
            }
        }
    }
}
