package com.sybevex.core.ui.composables.others

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The spinning progress indicator shown while a screen loads; nothing while isVisible is false. */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    @Suppress("UNUSED_PARAMETER") isLarge: Boolean = false,
    isVisible: Boolean = true
) {
    if (isVisible) CircularProgressIndicator(modifier = modifier, color = color)
}

/** The spinning progress indicator drawn with a stroke of [strokeWidth] dp. */
@Composable
fun LoadingIndicator(modifier: Modifier, strokeWidth: Int, color: Color) =
    CircularProgressIndicator(modifier = modifier, color = color, strokeWidth = strokeWidth.dp)
