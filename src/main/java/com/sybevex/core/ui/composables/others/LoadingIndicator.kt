package com.sybevex.core.ui.composables.others

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The spinning progress indicator shown while a screen loads. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, color: Color, @Suppress("UNUSED_PARAMETER") isLarge: Boolean = false) {
    CircularProgressIndicator(modifier = modifier, color = color)
}
