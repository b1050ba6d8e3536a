/*
 * Adapts callers that pass a Composer, packed colours and a defaults bit mask to the composable
 * StyledText and ConditionalText. StyledTextKt funnels into styledTextWithComposer, which turns
 * each set mask bit into StyledText's default and resolves the colour and style from the theme. It
 * then runs the content lambda with the caller's composer. StyledTextKt drops the changed flags.
 * TextComposablesKt forwards everything, changed included, to TextComposables' composer-taking
 * forms.
 */
package com.sybevex.core.ui.composables.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import theme.LocalColorScheme
import theme.LocalTypography

/**
 * StyledText for callers that hand in their composer: modifier, text, min and max lines, the text
 * alignment's code, highlights (Highlight, or plain strings to highlight), packed colour, style, then
 * the composer, flags and the mask whose bits (4 min lines, 8 max lines, 16 alignment, 32 highlights,
 * 64 colour, 128 style) leave those at StyledText's defaults.
 */
object StyledTextKt {
    /**
     * The Long's bits are reread as a Color's packed value; with bit 64 set, null is passed so the
     * theme's onSurface is used instead.
     */
    @JvmStatic
    fun StyledText(
        modifier: Modifier?, text: String?, minLines: Int, maxLines: Int, textAlign: Int, highlights: List<*>?,
        color: Long, style: TextStyle?, composer: Composer, changed: Int, defaults: Int,
    ) = styledTextWithComposer(modifier, text, minLines, maxLines, textAlign, highlights, if (defaults and 64 != 0) null else Color(color.toULong()), style, composer, defaults)

    /** StyledText with its links, as the content lambdas call it. */
    @JvmStatic
    fun LinkedText(
        modifier: Modifier?, text: String?, minLines: Int, maxLines: Int, textAlign: Int, links: List<*>?,
        color: Long, style: TextStyle?, composer: Composer, changed: Int, defaults: Int,
    ) = StyledText(modifier, text, minLines, maxLines, textAlign, links, color, style, composer, changed, defaults)

    /**
     * Same result as StyledText; highlights may hold Highlight items or any other values, which
     * become highlights of their toString().
     */
    @JvmStatic
    fun highlightedText(
        modifier: Modifier?, text: String?, minLines: Int, maxLines: Int, textAlign: Int, highlights: List<*>?,
        color: Long, style: TextStyle?, composer: Composer, changed: Int, defaults: Int,
    ) = StyledText(modifier, text, minLines, maxLines, textAlign, highlights, color, style, composer, changed, defaults)

    /**
     * Takes an unpacked Color, but bit 64 still discards it in favour of the theme colour.
     */
    @JvmStatic
    fun AppText(
        modifier: Modifier?, text: String?, minLines: Int, maxLines: Int, textAlign: Int, highlights: List<*>?,
        color: Color, style: TextStyle?, composer: Composer, changed: Int, defaults: Int,
    ) = styledTextWithComposer(modifier, text, minLines, maxLines, textAlign, highlights, if (defaults and 64 != 0) null else color, style, composer, defaults)
}

/**
 * The lambda is cast to (Composer, Int) -> Unit so it can be run directly on the caller's composer
 * with changed 0.
 */
@Suppress("UNCHECKED_CAST")
private fun styledTextWithComposer(
    modifier: Modifier?, text: String?, minLines: Int, maxLines: Int, textAlign: Int, highlights: List<*>?,
    color: Color?, style: TextStyle?, composer: Composer, defaults: Int,
) {
    // textAlign is matched against each TextAlign's hashCode, and an unmatched code gives Start. A
    // null style falls back to bodyLarge just as bit 128 does, and a non-Highlight item such as
    // the string "Terms" becomes Highlight("Terms").
    val content: @Composable () -> Unit = {
        StyledText(
            modifier ?: Modifier,
            text.orEmpty(),
            if (defaults and 4 != 0) 1 else minLines,
            if (defaults and 8 != 0) Int.MAX_VALUE else maxLines,
            if (defaults and 16 != 0) TextAlign.Start else TextAlign.values().firstOrNull { it.hashCode() == textAlign } ?: TextAlign.Start,
            if (defaults and 32 != 0) listOf() else highlights.orEmpty().map { if (it is Highlight) it else Highlight(it.toString()) },
            color ?: LocalColorScheme.current.onSurface,
            if (defaults and 128 != 0 || style == null) LocalTypography.current.bodyLarge else style,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/** The text composables under the file-class name the account-type rows call them by, in the compiled form. */
@Suppress("UNCHECKED_CAST")
object TextComposablesKt {
    /**
     * Mask bits mean as in ConditionalText: 8 alignment, 16 max lines, 32 min lines, 64 colour,
     * 128 style. enabled does not affect the text.
     */
    @JvmStatic
    fun StyledText(
        modifier: Modifier?, text: String?, enabled: Boolean, textAlign: TextAlign?, maxLines: Int, minLines: Int,
        color: Long, style: TextStyle?, composer: Composer?, changed: Int, defaults: Int,
    ) = TextComposables.ConditionalText(modifier, text, enabled, textAlign, maxLines, minLines, color, style, composer, changed, defaults)

    /**
     * The untyped callback is wrapped so each typed string reaches it and its result is dropped.
     * minLines, maxLines and imeAction are not used by the field.
     */
    @JvmStatic
    fun SearchField(
        modifier: Modifier?, text: String, hint: String, enabled: Boolean, minLines: Int, maxLines: Int,
        focusRequester: FocusRequester?, imeAction: Int, onTextChanged: Function1<*, *>, composer: Composer, changed: Int, defaults: Int,
    ) = TextComposables.SearchInputField(
        modifier, text, hint, enabled, minLines, maxLines, focusRequester, imeAction,
        { typed: String -> (onTextChanged as (Any?) -> Any?)(typed) }, composer, changed, defaults,
    )
}
