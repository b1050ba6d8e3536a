package com.sybevex.core.ui.composables.uiList

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import app.theme.ColorPalette

/**
 * Unlike SwitchData, isChecked has no default and must be passed. alpha, the title and subtitle
 * colors, and uncheckedTrackColor stay null when not set.
 */
data class SwitchItemData(
    val uiRowOptions: List<*>,
    val uiRowType: UIRowType,
    val itemTitle: String,
    val itemTag: String = itemTitle,
    val contentDescription: String = "",
    val itemSubtitle: String = "",
    val alpha: Float? = null,
    val isChecked: Boolean,
    val isLoading: Boolean = false,
    val titleColor: Color? = null,
    val subtitleColor: Color? = null,
    val drawableBg: Color = ColorPalette.DefaultSwitchColor,
    val imageVector: ImageVector = Icons.Outlined.Settings,
    val checkedTrackColor: Color = ColorPalette.DefaultSwitchColor,
    val uncheckedTrackColor: Color? = null,
    val onClick: (() -> Unit)? = null,
    val onCheck : (isChecked: Any?) -> Unit
) : UiItem() {
    /** The check callback under the name the composed switch rows call. */
    val onCheckedChange: ((Boolean) -> Unit)? get() = onCheck

    /**
     * The compiled form the composed screens call: every value but alpha, then the default mask
     * (its bits count the declared order above).
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        uiRowOptions: List<*> = emptyList<Any>(), uiRowType: UIRowType = UIRowType.Single, itemTitle: String = "", itemTag: String? = null, contentDescription: String? = null,
        itemSubtitle: String? = null, isChecked: Boolean = false, isLoading: Boolean = false, titleColor: Color? = null, subtitleColor: Color? = null,
        drawableBg: Long = 0L, imageVector: ImageVector? = null, checkedTrackColor: Long = 0L, uncheckedTrackColor: Color? = null,
        onClick: Function0<*>? = null, onCheck: Function1<*, *>, mask: Int,
    ) : this(
        uiRowOptions, uiRowType, itemTitle, if (mask and 8 != 0) itemTitle else itemTag ?: itemTitle,
        contentDescription ?: "", itemSubtitle ?: "", null, isChecked, isLoading, titleColor, subtitleColor,
        if (mask and (1 shl 11) != 0) ColorPalette.DefaultSwitchColor else Color(drawableBg.toULong()),
        imageVector ?: Icons.Outlined.Settings,
        if (mask and (1 shl 13) != 0) ColorPalette.DefaultSwitchColor else Color(checkedTrackColor.toULong()),
        uncheckedTrackColor, onClick?.let { click -> { click() } }, { checked -> (onCheck as (Any?) -> Any?)(checked) },
    )

    /** The row as the category list names it: the category's name, its id as description, a tap and a toggle. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        rowOptions: List<*>, rowType: UIRowType, text: String, contentDescription: String = "", isCheckedValue: Boolean,
        onClick: Function0<*>? = null, onCheckStateChanged: Function1<*, *>,
    ) : this(
        uiRowOptions = rowOptions, uiRowType = rowType, itemTitle = text, contentDescription = contentDescription,
        isChecked = isCheckedValue, onClick = onClick?.let { click -> { click() } },
        onCheck = { checked -> (onCheckStateChanged as (Any?) -> Any?)(checked) },
    )

    /** The row as the product form names it: title, placeholder under it, an icon that opens help, and the toggle. */
    constructor(
        title: String, isChecked: Boolean, onImageClick: () -> Unit, onToggle: (Boolean) -> Unit, icon: ImageVector,
        iconTint: Color, placeholder: String, options: List<*>, type: UIRowType,
    ) : this(
        uiRowOptions = options, uiRowType = type, itemTitle = title, itemSubtitle = placeholder, isChecked = isChecked,
        drawableBg = iconTint, imageVector = icon, onClick = onImageClick, onCheck = { checked -> onToggle(checked as Boolean) },
    )

    /**
     * The account sheet's schedule row: [viewType] tags it, [isActive] is the switch, [extras] its
     * options. The row has no disabled look, so [isDisabled] shows nothing.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        title: String, rowType: UIRowType, viewType: String, subtitle: String, imgBg: Color, image: ImageVector,
        textColor: Color?, isActive: Boolean, isDisabled: Boolean, extras: List<*>, onChecked: (Boolean) -> Unit,
    ) : this(
        uiRowOptions = extras, uiRowType = rowType, itemTitle = title, itemTag = viewType, itemSubtitle = subtitle,
        isChecked = isActive, titleColor = textColor, drawableBg = imgBg, imageVector = image,
        onCheck = { checked -> onChecked(checked as Boolean) },
    )

    /** The schedule row refreshed with its subtitle and switch. */
    @Suppress("UNUSED_PARAMETER")
    fun copy(subtitle: String, isActive: Boolean, isDisabled: Boolean): SwitchItemData =
        copy(itemSubtitle = subtitle, isChecked = isActive)

    /** [copy] under the category list's name for the row type. */
    fun copy(rowType: UIRowType): SwitchItemData = copy(uiRowType = rowType)

    /**
     * Same mapping as SwitchData: the title comes from itemTag, which defaults to itemTitle, and
     * the subtitle from itemTitle.
     */
    override fun getTitle(): String = itemTag
    override fun getSubtitle(): String = itemTitle
    override fun getItems(): List<*> = uiRowOptions
    override fun getRowType(): UIRowType = uiRowType
}
