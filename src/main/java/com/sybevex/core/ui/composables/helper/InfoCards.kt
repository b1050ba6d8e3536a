/*
 * Declares the information card's data and draws both it and the helper pill as plain rows and
 * columns. InfoCardData is a UiItem whose mask constructor forwards every value and ignores the
 * mask. InfoCard reads the card's flags and nullable fields to choose which lines appear.
 * HelperPill reads HelperPillData the same way, adding a click on the whole row and an optional
 * close button.
 */
package com.sybevex.core.ui.composables.helper

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.solsavan.core.base.UiItem
import com.sybevex.core.ui.composables.text.Highlight

/** An empty list's card: the helper pill's data (image, title, body, optional CTA). */
typealias EmptyStateData = HelperPillData

/**
 * An information card: icon and title, subtitle, body (its highlighted parts), bullet items and an
 * optional call to action that runs [action]. Values come in the order the composed screens pass them.
 */
data class InfoCardData(
    val itemTitle: String,
    val uiRowOptions: List<Any>?,
    val ctaTitle: String?,
    val itemSubtitle: String,
    val body: String?,
    val itemTag: String?,
    val highlights: List<Highlight>?,
    val itemsTitle: String?,
    val bulletItems: List<String>,
    val showCta: Boolean,
    val showIcon: Boolean,
    val iconColor: Color,
    val icon: ImageVector?,
    val action: Function0<*>?,
) : UiItem() {
    /** The compiled form: every value, then the defaults mask (each value is handed in, so it changes nothing). */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        itemTitle: String, uiRowOptions: List<Any>?, ctaTitle: String?, itemSubtitle: String, body: String?, itemTag: String?,
        highlights: List<Highlight>?, itemsTitle: String?, bulletItems: List<String>, showCta: Boolean, showIcon: Boolean,
        iconColor: Color, icon: ImageVector?, action: Function0<*>?, mask: Int,
    ) : this(itemTitle, uiRowOptions, ctaTitle, itemSubtitle, body, itemTag, highlights, itemsTitle, bulletItems, showCta, showIcon, iconColor, icon, action)

    /**
     * Exposes itemSubtitle as the UiItem subtitle, so code holding the card as a UiItem reads the
     * card's subtitle.
     */
    override fun getSubtitle(): String = itemSubtitle
}

/** The helper pill: image, title, body and CTA (its loading text while loading) on its tint; dismissible when asked. */
@Composable
fun HelperPill(modifier: Modifier = Modifier, data: HelperPillData) {
    // Background and click come before padding, so the tint and the touch area both cover the 12dp
    // inset; the row ignores taps when onClick is null or while loading.
    Row(
        modifier
            .fillMaxWidth()
            .background(data.itemTint, RoundedCornerShape(12.dp))
            .clickable(enabled = data.onClick != null && !data.isLoading) { data.onClick?.invoke() }
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val imageId = data.imageId
        if (data.showImage && imageId != null) Icon(painterResource(imageId), null, tint = data.textColor)
        // Weight 1 gives the texts the width that is left over, which keeps the close button at
        // the row's end.
        Column(Modifier.weight(1f)) {
            Text(data.itemTitle, color = data.textColor, fontWeight = FontWeight.Bold)
            Text(data.itemBody, color = data.textColor)
            if (data.itemCTA.isNotEmpty()) {
                // While loading, this line shows loadingItemCTA instead; the line is not clickable
                // by itself.
                Text(if (data.isLoading) data.loadingItemCTA else data.itemCTA, color = data.textColor, textDecoration = TextDecoration.Underline)
            }
        }
        if (data.isDismissible) {
            // A dismissible pill with no onRemoveClick still shows the button, but a tap on it
            // does nothing.
            IconButton(onClick = { data.onRemoveClick?.invoke() }) { Icon(Icons.Filled.Close, null, tint = data.textColor) }
        }
    }
}

/** The information card (see InfoCardData). */
@Composable
fun InfoCard(modifier: Modifier = Modifier, data: InfoCardData) {
    Column(modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            val icon = data.icon
            // Color.Unspecified means no colour was chosen, so the icon takes the surrounding
            // content colour; the icon is drawn only when showIcon is true and icon is set.
            if (data.showIcon && icon != null) Icon(icon, null, tint = if (data.iconColor == Color.Unspecified) LocalContentColor.current else data.iconColor)
            Text(data.itemTitle, fontWeight = FontWeight.Bold)
        }
        // An empty subtitle adds no Text, so it takes no spacing slot.
        if (data.itemSubtitle.isNotEmpty()) Text(data.itemSubtitle)
        data.body?.let { Text(it) }
        data.itemsTitle?.let { Text(it, fontWeight = FontWeight.Bold) }
        // Each bullet is its own Text with a leading dot; an empty list adds nothing.
        data.bulletItems.forEach { Text("• $it") }
        val cta = data.ctaTitle
        // The button needs both showCta and a non-null ctaTitle; a null action leaves the button
        // tappable but doing nothing.
        if (data.showCta && cta != null) TextButton(onClick = { data.action?.invoke() }) { Text(cta) }
    }
}
