/*
 * Describes one authorization row in a UI list: a title, tag, subtitles and end subtitle, each
 * with optional color, alpha and highlight list, plus a background color, an icon, an optional
 * call-to-action icon, a details action and a row click. isDisabled is set from isLoading when the
 * row is built. The UiItem getters map these fields onto the list's generic title, subtitle, items
 * and row type.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

/**
 * Style fields not passed stay null, except imageVectorTint, which defaults to white; ctaIconAlpha
 * defaults to 1f and isLoading to false.
 */
data class AuthorizationItemData(
    val itemTitle: String,
    val uiRowType: UIRowType,
    val itemTag: String,
    val uiRowOptions: List<Any>,
    val contentDescription: String = "",
    val backgroundColor: Color? = null,
    val imageVectorTint: Color? = Color.White,
    val drawableBg: Color?,
    val imageVector: ImageVector,
    val titleAlpha: Float? = null,
    val titleColor: Color? = null,
    val titleHighlights: List<Any>? = null,
    val subtitleEnd: String,
    val itemSubtitle: String,
    val itemSubSubtitle: String,
    val subtitleAlpha: Float? = null,
    val subtitleColor: Color? = null,
    val subtitleEndColor: Color? = null,
    val subSubtitleColor: Color? = null,
    val subSubtitleAlpha: Float? = null,
    val subtitleHighlights: List<Any>? = null,
    val subtitleEndHighlights: List<Any>? = null,
    val onDetailsClicked: (() -> Unit)?,
    val showAddText: String,
    val showAddDetails: Boolean,
    val ctaIconAlpha: Float = 1f,
    val isLoading: Boolean = false,
    val ctaIconColor: Color? = null,
    val ctaVector: ImageVector? = null,
    val onClick: (() -> Unit)?,
) : UiItem() {
    /** A row that is loading takes no clicks. */
    @JvmField val isDisabled: Boolean = isLoading

    /** The authorization row mapper's names, in the order of the fields they fill: the merchant titles the row, the date tags it. */
    constructor(
        title: String, type: UIRowType, subtitle: String, options: List<Any>, startIcon: Color,
        endIcon: ImageVector, endSubtitle: String, subSubtitle: String, subSubtitle2: String,
        actionClick: () -> Unit, detailsRes: String, trackingIncomplete: Boolean, onClick: () -> Unit,
    ) : this(
        itemTitle = title, uiRowType = type, itemTag = subtitle, uiRowOptions = options, drawableBg = startIcon,
        imageVector = endIcon, subtitleEnd = endSubtitle, itemSubtitle = subSubtitle, itemSubSubtitle = subSubtitle2,
        onDetailsClicked = actionClick, showAddText = detailsRes, showAddDetails = trackingIncomplete, onClick = onClick,
    )

    /**
     * The list title comes from itemTag, so with the secondary constructor it is the subtitle
     * argument.
     */
    override fun getTitle(): String = itemTag
    /**
     * The list subtitle comes from itemTitle, the reverse of what the field names suggest.
     */
    override fun getSubtitle(): String = itemTitle
    override fun getItems(): List<Any> = uiRowOptions
    override fun getRowType(): UIRowType = uiRowType
}
