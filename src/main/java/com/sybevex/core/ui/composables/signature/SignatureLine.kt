package com.sybevex.core.ui.composables.signature

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Value type: two lines are equal when start, end, color and strokeWidth all match. strokeWidth is
 * 2 dp for every line, so equality in practice varies only with start, end and color.
 */
data class SignatureLine(
    val start: Offset,
    val end: Offset,
    val color: Color,
    val strokeWidth: Dp = 2.dp,
)
