package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.graphics.Color
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

/**
 * Row type has no default, so every caller must choose one explicitly.
 */
data class UiRowOptionsData(
    val uiRowType: UIRowType,
    val backgroundColor: Color? = null,
    val uiRowOptions: List<UIRowOption> = emptyList()
) : UiItem()

/** The card pager's ghost row, under the name its composable gives it. */
typealias GhostCardPagerData = UiRowOptionsData
