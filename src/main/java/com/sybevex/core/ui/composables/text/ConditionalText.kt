package com.sybevex.core.ui.composables.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.TextStyle

/** [TextComposables.ConditionalText] for the callers that import it on its own, with their style names. */
@Composable
fun ConditionalText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle? = null,
    textStyle: TextStyle? = style,
    textAlign: TextAlign? = null,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    color: Color = Color.Unspecified,
) = TextComposables.ConditionalText(
    modifier = modifier,
    text = text,
    textAlign = textAlign,
    maxLines = maxLines,
    color = color,
    style = fontWeight?.let { (textStyle ?: TextStyle()).copy(fontWeight = it) } ?: textStyle,
)
