package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType

/** A row of a titled data list: a header or a title with its value. */
sealed class UIRowContent {
    abstract val type: UIRowType
    abstract val title: String
}

data class HeaderRowItem(
    override val type: UIRowType,
    override val title: String,
    val icon: ImageVector,
    val backgroundColor: Color,
) : UIRowContent()

data class DataRowItem(
    override val title: String,
    override val type: UIRowType,
    val options: List<UIRowOption>,
    val subtitle: String,
) : UIRowContent()
