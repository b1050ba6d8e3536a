package com.sybevex.core.ui.composables.uiList

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import app.theme.ColorPalette

/**
 * itemTag defaults to itemTitle when not given, so the two match unless a tag is passed.
 */
data class SwitchData(
    val uiRowOptions: List<*>,
    val itemTitle: String,
    val uiRowType: UIRowType,
    val itemTag: String = itemTitle,
    val itemSubtitle: String = "",
    val isChecked: Boolean = false,
    val isLoading: Boolean = false,
    val drawableBg: Color = ColorPalette.DefaultSwitchColor,
    val checkedTrackColor: Color = ColorPalette.DefaultSwitchColor,
    val imageVector: ImageVector = Icons.Outlined.Settings,
    val onClick: (() -> Unit)? = null,
    val onCheck : (isChecked: Any?) -> Unit
) : UiItem() {
    /**
     * The title comes from itemTag and the subtitle from itemTitle; itemSubtitle isn't returned by
     * these overrides.
     */
    override fun getTitle(): String = itemTag
    override fun getSubtitle(): String = itemTitle
    override fun getItems(): List<*> = uiRowOptions
    override fun getRowType(): UIRowType = uiRowType
}
