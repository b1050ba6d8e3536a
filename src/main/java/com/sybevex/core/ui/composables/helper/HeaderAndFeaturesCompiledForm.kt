/*
 * Rebuilds the header from a positional call with a mask. A base built from the three values that
 * are always used is copied, and each optional value is either taken from the call or left at the
 * base's default.
 */
package com.sybevex.core.ui.composables.helper

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solsavan.core.base.UIRowType

/**
 * The header in the compiled form the composed order screens call: fourteen values, then the
 * default mask (its bits count the declared order of [HeaderAndFeaturesData]; a set bit takes the
 * default).
 */
fun HeaderAndFeaturesData(
    itemTitle: String, contentDescription: String?, uiRowType: UIRowType?, itemSubtitle: String, itemBody: String?,
    itemFooter: String?, itemBodyHighlights: List<Any>?, itemFooterHighlights: List<Any>?, features: List<Any>,
    showCTA: Boolean, showExpanding: Boolean, imageTint: Color, imageVector: ImageVector, onClick: (() -> Unit)?, mask: Int,
): HeaderAndFeaturesData {
    // True when the bit is clear, meaning the caller's value is used; with mask 6 (bits 1 and 2
    // set), set(1) and set(2) are false, so contentDescription and uiRowType keep the defaults
    // while every other bit read here takes the passed value.
    fun set(bit: Int) = mask and (1 shl bit) == 0
    val defaults = HeaderAndFeaturesData(itemTitle = itemTitle, itemSubtitle = itemSubtitle, features = features)
    // A passed null contentDescription falls back to the title, a null uiRowType to the default,
    // and null highlight lists to empty lists.
    return defaults.copy(
        contentDescription = if (set(1)) contentDescription ?: itemTitle else defaults.contentDescription,
        uiRowType = if (set(2)) uiRowType ?: defaults.uiRowType else defaults.uiRowType,
        itemBody = if (set(6)) itemBody else defaults.itemBody,
        itemFooter = if (set(7)) itemFooter else defaults.itemFooter,
        itemBodyHighlights = if (set(8)) itemBodyHighlights.orEmpty() else defaults.itemBodyHighlights,
        itemFooterHighlights = if (set(9)) itemFooterHighlights.orEmpty() else defaults.itemFooterHighlights,
        showCTA = if (set(11)) showCTA else defaults.showCTA,
        showExpanding = if (set(12)) showExpanding else defaults.showExpanding,
        imageTint = if (set(14)) imageTint else defaults.imageTint,
        imageVector = if (set(15)) imageVector else defaults.imageVector,
        onClick = if (set(16)) onClick else defaults.onClick,
    )
}
