/*
 * Renders a markdown string into an Android TextView hosted in Compose, taking its size and colour
 * from a TextStyle. The Markwon renderer is remembered per context, and the AndroidView update
 * block re-applies size, colour and markdown whenever the values it reads change.
 */
package com.sybevex.core.ui.composables.text

import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView
import io.noties.markwon.Markwon
import theme.LocalTypography

/** The text rendered from markdown in the given style's size and colour (the theme's body style when none is given). */
@Composable
fun MarkdownText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle? = null,
    color: Color = Color.Unspecified,
    backgroundColor: Color = Color.Unspecified,
) {
    val context = LocalContext.current
    // Rebuilt only when the context changes, so every recomposition reuses one renderer.
    val markwon = remember(context) { Markwon.create(context) }
    val textStyle = style ?: LocalTypography.current.body
    // An explicit colour wins over the style's; if both are Unspecified, setTextColor is skipped
    // and the TextView keeps its default colour.
    val textColor = color.takeOrElse { textStyle.color }
    // The font size is applied only when it is in sp, which matches TextView's default unit, so em
    // or unspecified sizes leave the view's own size.
    AndroidView(
        factory = { TextView(it) },
        modifier = if (backgroundColor.isSpecified) modifier.background(backgroundColor) else modifier,
        update = { view ->
            if (textStyle.fontSize.isSp) view.textSize = textStyle.fontSize.value
            if (textColor.isSpecified) view.setTextColor(textColor.toArgb())
            markwon.setMarkdown(view, text)
        },
    )
}
