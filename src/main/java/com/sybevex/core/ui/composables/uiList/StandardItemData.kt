package com.sybevex.core.ui.composables.uiList

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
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
    val onClick: (() -> Unit)? = null

    ) : UiItem() {
    // itemTag defaults to itemTitle, so with no tag given getTitle and getSubtitle both return the
    // same string, e.g. "Settings" for each.
    override fun getTitle() = itemTag

    override fun getSubtitle() = itemTitle

    // Returns uiRowOptions as passed; element type is unchecked (List<*>).
    override fun getItems() = uiRowOptions

    override fun getRowType() = uiRowType

}
