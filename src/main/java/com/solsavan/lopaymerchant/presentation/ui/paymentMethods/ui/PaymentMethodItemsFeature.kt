/*
 * Describes one feature row: its text, optional highlighted substrings, and an icon with a tint.
 * The defaults are Done and tertiaryContainer, and a null or empty highlight list gives plain
 * text.
 */
package com.solsavan.lopaymerchant.presentation.ui.paymentMethods.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Done
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import app.theme.ColorPalette

data class PaymentMethodItemsFeature(
    val featureTitle: String,
    val featureHighLights: List<String>? = null,
    val featureIcon: ImageVector = Icons.Outlined.Done,
    val featureIconTint: Color = ColorPalette.tertiaryContainer,
)
