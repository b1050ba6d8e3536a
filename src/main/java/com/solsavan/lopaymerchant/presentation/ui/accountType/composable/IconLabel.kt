/*
 * Draws a compact info badge: a row on the theme's small shape, padded 8dp across and 4dp down,
 * with its items 4dp apart and centred vertically. Colours come from the caller, and text styles
 * come from the theme's label sizes.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.LocalShapes
import theme.LocalTypography

/**
 * A label on its background: an icon in [iconColor], then [text] and, when given, [secondaryText] in
 * [contentColor].
 */
@Composable
fun IconLabel(modifier: Modifier, text: String, iconColor: Color, backgroundColor: Color, contentColor: Color, secondaryText: String?) {
    Row(
        modifier.background(backgroundColor, LocalShapes.current.small).padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This is always the outlined Info icon. It has no content description, so only the texts
        // are announced.
        Icon(Icons.Outlined.Info, null, tint = iconColor)
        Text(text, color = contentColor, style = LocalTypography.current.labelMedium)
        // Both null and empty strings count as absent, so no empty second label or extra gap is
        // drawn.
        if (!secondaryText.isNullOrEmpty()) Text(secondaryText, color = contentColor, style = LocalTypography.current.labelSmall)
    }
}
