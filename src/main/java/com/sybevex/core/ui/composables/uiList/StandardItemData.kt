package com.sybevex.core.ui.composables.uiList

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import theme.darkErrorContainer

/**
 * Being a data class, equality and hashCode cover every property, including the handler lambdas,
 * so two items with separately created lambdas compare unequal even when their text matches.
 */
data class StandardItemData(
    val itemTitle: String,
    val uiRowType: UIRowType,
    val itemTag: String = itemTitle,
    val uiRowOptions: List<*>,
    val contentDescription: String = "",
    val drawableId: Int? = null,
    val imageText : String? = null,
    val imageUrl: String? = null,
    val imageRotation: Float? = null,
    val backgroundColor: Color? = null,
    val colorFilter: ColorFilter? = null,
    val doubleBackgroundColor: Color? = null,
    val imageTextColor: Color? = Color.White,
    val imageVectorTint: Color? = Color.White,
    val drawableBg: Color? = darkErrorContainer,
    val imageColor: Color? = null,
    val borderColor: Color? = null,
    val imageVector: ImageVector = Icons.Outlined.Settings,
    val titleAlpha: Float? = null,
    val titleColor: Color? = null,
    val titleHighlights: List<*>? = null,
    val itemInfo : String ="",
    val subtitleEnd : String = "",
    val itemSubtitle : String = "",
    val subtitleAlpha: Float? = null,
    val subtitleColor: Color? = null,
    val itemInfoColor: Color? = null,
    val subtitleEndColor: Color? = null,
    val subtitleHighlights: List<*>? = null,
    val subtitleEndHighlights: List<*>? = null,
    val annotatedSubtitle:  AnnotatedString = AnnotatedString(""),
    val superScriptCount: Int = 1,
    val ctaIconAlpha: Float = 1f,
    val isLoading: Boolean = false,
    val ctaIconColor: Color? = null,
    val ctaVector: ImageVector? = null,

    // Event handlers
    val onRemove: (() -> Unit)? = null,
    val onInfoClick: (() -> Unit)? = null,
    val onLongClick: (() -> Unit)? = null,
    val onSeeMoreClick: (() -> Unit)? = null,
    val onCTAVectorClick: (() -> Unit)? = null,
    val onClick: (() -> Unit)? = null,
    // The row's id among its list's rows (null where the list needs none), and whether it is shown disabled.
    val viewType: String? = null,
    val isDisabled: Boolean = false,
    // The leading icon's alpha, and the brush behind the row's note.
    val iconAlpha: Float = 1f,
    val itemNoteBackground: Brush? = null,
    ) : UiItem() {
    /**
     * The compiled form the composed screens call: 37 values in their order, then the two default
     * masks. The masks count 40 slots: slots 4..29 sit two bits up, 30..36 three bits up.
     */
    constructor(
        itemTitle: String = "", uiRowType: UIRowType = UIRowType.Single, itemTag: String? = null, uiRowOptions: List<*> = emptyList<Any>(),
        contentDescription: String? = null, drawableId: Int? = null, imageText: String? = null, imageUrl: String? = null, imageRotation: Float? = null,
        backgroundColor: Any? = null, colorFilter: ColorFilter? = null, drawableBg: Any? = null, imageVectorTint: Any? = null,
        imageVector: ImageVector? = null, titleAlpha: Float? = null, titleColor: Any? = null, titleHighlights: List<*>? = null, itemInfo: String? = null,
        subtitleEnd: String? = null, itemSubtitle: String? = null, subtitleAlpha: Float? = null, subtitleColor: Any? = null,
        itemInfoColor: Color? = null, subtitleEndColor: Color? = null, subtitleHighlights: List<*>? = null, subtitleEndHighlights: List<*>? = null,
        annotatedSubtitle: AnnotatedString? = null, superScriptCount: Int = 0, ctaIconAlpha: Float = 0f, isLoading: Boolean = false,
        ctaIconColor: Color? = null, ctaVector: ImageVector? = null, onRemove: (() -> Unit)? = null, onInfoClick: (() -> Unit)? = null,
        onLongClick: (() -> Unit)? = null, onSeeMoreClick: (() -> Unit)? = null, onClick: Function0<*>? = null, mask0: Int, mask1: Int,
    ) : this(
        itemTitle, uiRowType, if (mask0 and 4 != 0) itemTitle else itemTag ?: itemTitle, uiRowOptions,
        contentDescription ?: "", drawableId, imageText, imageUrl, imageRotation, colorOf(backgroundColor), colorFilter,
        imageVectorTint = if (mask0 and (1 shl 14) != 0) Color.White else colorOf(imageVectorTint),
        drawableBg = if (mask0 and (1 shl 13) != 0) darkErrorContainer else colorOf(drawableBg),
        imageVector = imageVector ?: Icons.Outlined.Settings, titleAlpha = titleAlpha, titleColor = colorOf(titleColor),
        titleHighlights = titleHighlights, itemInfo = itemInfo ?: "", subtitleEnd = subtitleEnd ?: "",
        itemSubtitle = itemSubtitle ?: "", subtitleAlpha = subtitleAlpha, subtitleColor = colorOf(subtitleColor),
        itemInfoColor = itemInfoColor, subtitleEndColor = subtitleEndColor, subtitleHighlights = subtitleHighlights,
        subtitleEndHighlights = subtitleEndHighlights, annotatedSubtitle = annotatedSubtitle ?: AnnotatedString(""),
        superScriptCount = if (mask0 and (1 shl 29) != 0) 1 else superScriptCount,
        ctaIconAlpha = if (mask0 and (1 shl 30) != 0) 1f else ctaIconAlpha, isLoading = isLoading,
        ctaIconColor = ctaIconColor, ctaVector = ctaVector, onRemove = onRemove, onInfoClick = onInfoClick,
        onLongClick = onLongClick, onSeeMoreClick = onSeeMoreClick,
        onClick = if (mask1 and (1 shl 7) != 0) null else onClick?.let { click -> { click() } },
    )

    /** The history rows' form: color behind the icon, amount as the row's info text; the icon stays at its size. */
    constructor(
        itemTitle: String, uiRowType: UIRowType, itemSubtitle: String = "", uiRowOptions: List<*>, imageVectorTint: Color? = Color.White,
        color: Color?, imageVector: ImageVector = Icons.Outlined.Settings, amount: String, subtitleEnd: String = "",
        @Suppress("UNUSED_PARAMETER") iconScale: Float = 1f, onClick: (() -> Unit)? = null,
    ) : this(
        itemTitle, uiRowType, uiRowOptions = uiRowOptions, itemSubtitle = itemSubtitle, imageVectorTint = imageVectorTint,
        drawableBg = color, imageVector = imageVector, itemInfo = amount, subtitleEnd = subtitleEnd, onClick = onClick,
    )

    // itemTag defaults to itemTitle, so with no tag given getTitle and getSubtitle both return the
    // same string, e.g. "Settings" for each.
    override fun getTitle() = itemTag

    override fun getSubtitle() = itemTitle

    // Returns uiRowOptions as passed; element type is unchecked (List<*>).
    override fun getItems() = uiRowOptions

    override fun getRowType() = uiRowType

}

/** A colour as the composed code hands it: a Color, the boxed x_2 or its packed long. */
internal fun colorOf(value: Any?): Color? = when (value) {
    is x_2 -> Color(value.a.toULong())
    is Long -> Color(value.toULong())
    else -> value as Color?
}

/** The standard row under the name the composed screens give it. */
typealias UIRowData = StandardItemData

/** A row of a list, under the name the screens give it. */
typealias ListItem = UiItem

/** The header and switch rows under the names the composed lists give them. */
typealias UIHeaderRowData = HeaderItemModel
typealias UISwitchRowData = SwitchData
