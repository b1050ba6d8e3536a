package com.sybevex.core.ui.composables.text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * A highlighted part of a row's text as the profile rows build one (every argument, then the
 * defaults mask); each default of Highlight is null, so the mask changes nothing.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun HighlightText(
    text: String, data: String?, fontStyle: FontStyle?, color: Color?, fontWeight: FontWeight?,
    textDecoration: TextDecoration?, onClick: ((String) -> Unit)?, mask: Int,
): Highlight = Highlight(text, data, fontStyle, color, fontWeight, textDecoration, onClick)
