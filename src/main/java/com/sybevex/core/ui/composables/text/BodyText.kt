package com.sybevex.core.ui.composables.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import theme.LocalColorScheme
import theme.LocalTypography

/** A paragraph of body text, in the given colour and style (the theme's by default). */
@Composable
fun BodyText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalColorScheme.current.onSurface,
    style: TextStyle = LocalTypography.current.body,
) {
    Text(text = text, modifier = modifier, color = color, style = style)
}

/** TextComposables.SectionList under the name the card screens use. */
@Composable
fun BulletedList(data: BulletedListData, modifier: Modifier = Modifier) = TextComposables.SectionList(data, modifier)
