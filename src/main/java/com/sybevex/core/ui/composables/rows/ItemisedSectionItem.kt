/*
 * Holds the data for one itemised row: a title with optional highlighted words, background and
 * tint colours, an image vector or URL, and an optional click handler. Equality, hashing and the
 * text form cover all seven properties, so two items are equal only when every one of them
 * matches.
 */
package com.sybevex.core.ui.composables.rows

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.x_2
import com.solsavan.core.base.UiItem
import app.theme.ColorPalette

class ItemisedSectionItem(
    val itemTitle: String,
    val imageBg: Long = ColorPalette.imageBackground,
    val highlights: List<String> = emptyList(),
    val imageVector: ImageVector?,
    val imageTint: Long = x_2.f,
    val imageUrl: String? = null,
    val onClick: Function0<Unit>? = null) : UiItem() {

    override fun getSubtitle(): String = itemTitle

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemisedSectionItem) return false

        if (itemTitle != other.itemTitle) return false
        if (imageBg != other.imageBg) return false
        if (highlights != other.highlights) return false
        if (imageVector != other.imageVector) return false
        if (imageTint != other.imageTint) return false
        if (imageUrl != other.imageUrl) return false
        // Function values compare by their own equals, so items built with separate lambda
        // instances normally compare unequal even when every other field matches.
        if (onClick != other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemTitle.hashCode()
        result = 31 * result + imageBg.hashCode()
        result = 31 * result + highlights.hashCode()
        // Null image fields hash as 0, which agrees with equals treating two nulls as equal.
        result = 31 * result + (imageVector?.hashCode() ?: 0)
        result = 31 * result + imageTint.hashCode()
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (onClick?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ItemisedSectionItem(itemTitle=$itemTitle, imageBg=${x_2.i(imageBg)}, highlights=$highlights, imageVector=$imageVector, imageTint=${x_2.i(imageTint)}, imageUrl=$imageUrl, onClick=$onClick)"
    }

}
