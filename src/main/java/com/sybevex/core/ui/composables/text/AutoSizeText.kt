package com.sybevex.core.ui.composables.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** One line of text whose font shrinks by a tenth each time the text overflows its width. */
@Composable
fun AutoSizeText(modifier: Modifier, text: String, style: TextStyle) {
    var size by remember(text, style) { mutableStateOf(style.fontSize) }
    Text(
        text = text,
        modifier = modifier,
        style = style.copy(fontSize = size),
        maxLines = 1,
        softWrap = false,
        onTextLayout = { if (it.didOverflowWidth) size *= 0.9f }
    )
}
