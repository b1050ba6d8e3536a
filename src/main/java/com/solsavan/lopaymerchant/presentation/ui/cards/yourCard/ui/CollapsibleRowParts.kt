package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material.icons.outlined.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** A collapsible row's arrow: up while the row is open ([isActive]), down otherwise; tapping it runs onClick. */
@Composable
fun LopIcon(color: Color, isActive: Boolean, onClick: () -> Unit) = IconButton(onClick = onClick) {
    Icon(
        imageVector = if (isActive) Icons.Outlined.KeyboardArrowUp else Icons.Outlined.KeyboardArrowDown,
        contentDescription = null,
        tint = color,
    )
}

/** A collapsible row's title, bold while the row is open ([color]); tapping it runs onClick. */
@Composable
fun LopText(text: String, modifier: Modifier = Modifier, onClick: () -> Unit, color: Boolean) = Text(
    text = text,
    modifier = modifier.clickable(onClick = onClick),
    fontWeight = if (color) FontWeight.Bold else FontWeight.Normal,
)
