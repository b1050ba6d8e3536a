/*
 * Builds button content that shows text through ConditionalText, optionally turning off the
 * platform's font padding.
 */
package com.solsavan.lopaymerchant.presentation.ui.upsell.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import com.sybevex.core.ui.composables.text.TextComposables

// Text button content; when includeFontPadding is false the platform font padding is dropped from the style
fun UpsellButtonText(
    text: String,
    color: Color,
    textStyle: TextStyle,
    includeFontPadding: Boolean = true,
): @Composable RowScope.() -> Unit = {
    TextComposables.ConditionalText(
        text = text,
        color = color,
        style = if (includeFontPadding) {
            textStyle
        } else {
            // copy keeps every other attribute of the given style and replaces only platformStyle,
            // which drops the extra top and bottom font padding.
            textStyle.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
        },
    )
}
