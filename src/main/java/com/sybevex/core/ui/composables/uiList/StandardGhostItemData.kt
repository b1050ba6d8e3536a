package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.graphics.Color
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowType

data class StandardGhostItemData(
    val uiRowType: UIRowType,
    val uiRowOptions: List<Any?> = emptyList(),
    val backgroundColor: Color? = null,
) : UiItem() {
    override fun getItems(): List<Any?> = uiRowOptions
    override fun getRowType(): UIRowType = uiRowType
}

/** The settings list's loading rows under the name its view model builds them by. */
typealias PlaceholderItemData = StandardGhostItemData
