/*
 * Renders a string with chosen substrings styled and optionally clickable. StyledText first cuts
 * the text into plain and highlighted TextData segments. It then builds an annotated string in
 * which each highlight carries a string annotation keyed by its tag. Finally it picks
 * ClickableText when any highlight has a click handler, or Text otherwise. The second overload
 * turns raw, bit-flagged arguments into a call to the first.
 */
package com.sybevex.core.ui.composables.text

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import theme.LocalColorScheme
import theme.LocalTypography

@Composable
fun StyledText(
    modifier: Modifier = Modifier,
    text: String,
    minLines: Int = 1,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign = TextAlign.Start,
    highlights:List<Highlight> = listOf(),
    color: Color = LocalColorScheme.current.onSurface,
    textStyle: TextStyle = LocalTypography.current.bodyLarge,
) {
    val textData = arrayListOf<TextData>()
    if (highlights.isEmpty()) {
        textData.add(TextData(text = text))
    } else {
        var start = 0
        var ssIndex = 0
        // Each highlight is found by its first occurrence after the end of the previous one, so
        // highlights must be given in text order. A highlight not found there is skipped.
        // E.g. "Read terms and privacy" with "terms",
        // "privacy" gives "Read ", "terms", " and ", "privacy".
        for (i in highlights.indices) {
            val highlightModel = highlights[i]
            ssIndex = text.indexOf(highlightModel.text, start)
            // A missing highlight adds nothing, and the next one is searched from the same start.
            // If the missing one is the last, the remaining text is still appended, so nothing
            // after start is lost.
            if (ssIndex == -1) {
                if (i == highlights.lastIndex && start < text.length) {
                    textData.add(TextData(text = text.substring(startIndex = start, endIndex = text.length)))
                }
                continue
            } else try {
                // This is the text before the match. It carries no tag, so the build step appends
                // it plainly in the base style.
                textData.add(
                    TextData(
                        text = text.substring(startIndex = start, endIndex = ssIndex),
                        color = highlightModel.highlightColor,
                        fontWeight = highlightModel.fontWeight
                    )
                )
                textData.add(
                    TextData(
                        text = highlightModel.text,
                        tag = highlightModel.text + "_TAG",
                        data = highlightModel.data,
                        color = highlightModel.highlightColor,
                        fontStyle = highlightModel.fontStyle,
                        fontWeight = highlightModel.fontWeight,
                        textDecoration = highlightModel.textDecoration,
                        onClick = { highlightModel.onClick?.invoke(it) }
                    )
                )
                // Move past the match, e.g. "terms" found at 5 sets start to 10.
                start = ssIndex + highlightModel.text.length
                // Append the text left after the last highlight
                if (i == highlights.lastIndex && start < text.length) {
                    textData.add(TextData(text = text.substring(startIndex = start, endIndex = text.length)))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    val annotatedString = buildAnnotatedString {
        for (i in textData.indices) {
            val td = textData[i]
            if (td.tag != null) {
                // The annotation covers exactly this segment's characters until pop(), so click
                // lookups can find it by offset; missing data becomes an empty string.
                pushStringAnnotation(td.tag!!, td.data ?: "")
                withStyle(
                    SpanStyle(
                        color = td.color ?: LocalColorScheme.current.onSurface,
                        fontStyle = td.fontStyle,
                        fontWeight = td.fontWeight ?: if (td.fontStyle == null) FontWeight.SemiBold else null,
                        textDecoration = td.textDecoration
                    )
                ) {
                    append(td.text)
                }
                pop()
            } else append(td.text)

        }
    }

    // minLines only reaches the plain path.
    if (highlights.any { it.onClick != null })
        // This path is chosen when at least one highlight has onClick; the handler receives the
        // character offset of the tap.
        ClickableText(
            text = annotatedString,
            modifier = modifier,
            style = textStyle.copy(color = color, textAlign = textAlign),
            maxLines = maxLines,
            onClick = { offset ->
                // check click position
                textData.forEach { td ->
                    val tag = td.tag
                    // The lookup is by tag, so every segment sharing the clicked tag fires its
                    // handler, each with its own data or an empty string.
                    if (tag != null && annotatedString.getStringAnnotations(tag, offset, offset).isNotEmpty())
                        td.onClick?.invoke(td.data ?: "")
                }
            }
        )
    else
        Text(
            text = annotatedString,
            modifier = modifier,
            style = textStyle.copy(color = color, textAlign = textAlign),
            maxLines = maxLines,
            minLines = minLines
        )


}

/**
 * StyledText for merged callers that hand in their composer. Bits of defaults mark the arguments
 * left at their defaults (4 minLines, 8 maxLines, 16 textAlign, 32 highlights, 64 color, 128 style).
 */
@JvmName("StyledTextFrom")
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun StyledText(
    modifier: Modifier?,
    text: String,
    minLines: Int,
    maxLines: Int,
    textAlign: Int,
    highlights: List<*>?,
    color: Long,
    textStyle: TextStyle?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Each argument whose bit is set in defaults takes StyledText's own default, e.g. defaults 12
    // resets both minLines and maxLines. textAlign is a 1-based index into TextAlign.values(), and
    // anything out of range gives Start. A null textStyle also gives bodyLarge, and color is read
    // as a packed Color value.
    val content: @Composable () -> Unit = {
        StyledText(
            modifier = modifier ?: Modifier,
            text = text,
            minLines = if (defaults and 4 != 0) 1 else minLines,
            maxLines = if (defaults and 8 != 0) Int.MAX_VALUE else maxLines,
            textAlign = if (defaults and 16 != 0) TextAlign.Start else TextAlign.values().getOrElse(textAlign - 1) { TextAlign.Start },
            highlights = if (defaults and 32 != 0) listOf() else highlights.orEmpty().filterIsInstance<Highlight>(),
            color = if (defaults and 64 != 0) LocalColorScheme.current.onSurface else Color(color.toULong()),
            textStyle = if (defaults and 128 != 0 || textStyle == null) LocalTypography.current.bodyLarge else textStyle,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
