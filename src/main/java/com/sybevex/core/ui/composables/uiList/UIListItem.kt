package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

/** A section header row of a list: its title on the Header row type. */
data class UIListHeader(
    private val rowType: UIRowType = UIRowType.Header,
    private val title: String,
) : UiItem() {
    override fun getTitle(): String = title
    override fun getRowType(): UIRowType = rowType
}

/**
 * A list row: title, a subtitle under it and one at the end, the end icon in iconColor, and the
 * row options (primaryOptions) that say what it shows and whether it takes a tap (onActionClick).
 */
data class UIListItem(
    private val title: String,
    private val rowType: UIRowType,
    val primaryOptions: List<*> = emptyList<Any>(),
    val centerSubtitle: String = "",
    val endSubtitle: String = "",
    val endIcon: ImageVector? = null,
    val iconColor: Color? = null,
    val iconAlpha: Float = 1f,
    val onActionClick: (() -> Unit)? = null,
) : UiItem() {
    override fun getTitle(): String = title
    override fun getSubtitle(): String = centerSubtitle
    override fun getItems(): List<*> = primaryOptions
    override fun getRowType(): UIRowType = rowType
}
