package com.sybevex.core.ui.composables.others

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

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
