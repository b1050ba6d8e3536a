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
    /** The check callback under the name the composed switch rows call. */
    val onCheckedChange: ((Boolean) -> Unit)? get() = onCheck

    /** The compiled form the composed rows call: the values up to drawableBg, onClick and onCheck, then the default mask. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        uiRowOptions: List<*> = emptyList<Any>(), itemTitle: String = "", uiRowType: UIRowType = UIRowType.Single,
        itemTag: String? = null, itemSubtitle: String? = null, isChecked: Boolean = false, isLoading: Boolean = false,
        drawableBg: Long = 0L, onClick: Function0<*>? = null, onCheck: Function1<*, *>, mask: Int,
    ) : this(
        uiRowOptions, itemTitle, uiRowType, if (mask and 8 != 0) itemTitle else itemTag ?: itemTitle, itemSubtitle ?: "",
        isChecked, isLoading, if (mask and 128 != 0) ColorPalette.DefaultSwitchColor else Color(drawableBg.toULong()),
        onClick = onClick?.let { click -> { click() } }, onCheck = { checked -> (onCheck as (Any?) -> Any?)(checked) },
    )

    /**
     * The title comes from itemTag and the subtitle from itemTitle; itemSubtitle isn't returned by
     * these overrides.
     */
    override fun getTitle(): String = itemTag
    override fun getSubtitle(): String = itemTitle
    override fun getItems(): List<*> = uiRowOptions
    override fun getRowType(): UIRowType = uiRowType
}
