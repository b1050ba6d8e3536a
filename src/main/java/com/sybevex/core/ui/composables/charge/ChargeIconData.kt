package com.sybevex.core.ui.composables.charge

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** A round payment icon: its vector (a card when null), the colour behind it (the theme's when null) and its tint. */
data class ChargeIconData(
    val icon: ImageVector? = null,
    val backgroundColor: Color? = null,
    val tint: Color = Color.Unspecified,
)
