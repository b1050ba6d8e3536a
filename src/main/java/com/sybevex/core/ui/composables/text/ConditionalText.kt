package com.sybevex.core.ui.composables.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import theme.LocalTypography

/** One text in the given style (the theme's body style when none is given), in colorItem. */
@Composable
fun ConditionalText(
    modifier: Modifier = Modifier,
    text: String,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    color: Color = Color.Unspecified,
    colorItem: Color = color,
    style: TextStyle? = null,
) {
    Text(
        text = text,
        modifier = modifier,
        color = colorItem,
        textAlign = textAlign,
        maxLines = maxLines,
        overflow = overflow,
        style = style ?: LocalTypography.current.body,
    )
}
