package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.graphics.Color
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType

/** One list row: its texts, colours, options and click. */
data class UIRowModel(
    val title: String,
    val type: UIRowType,
    val options: List<UIRowOption>,
    val backgroundColor: Color,
    val titleColor: Color,
    val subtitle: String,
    val subtitleColor: Color,
    val iconTint: Color,
    val onClick: () -> Unit,
)
