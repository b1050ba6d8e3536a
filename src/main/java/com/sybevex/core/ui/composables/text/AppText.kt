package com.sybevex.core.ui.composables.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** One text in the given style and colour (textColor, the other name some screens use, wins), bold when isBold. */
@Composable
fun AppText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle? = null,
    isBold: Boolean = false,
    color: Color = Color.Unspecified,
    textColor: Color = color,
) {
    val textStyle = if (isBold) (style ?: theme.LocalTypography.current.body).copy(fontWeight = FontWeight.Bold) else style
    ConditionalText(modifier, text, color = textColor, style = textStyle)
}

/**
 * The search field (SearchInputField) with its title as the hint; each typed value goes to onValue
 * and onValueChange, the two names the screens hand it by. The field clears its own focus on the
 * keyboard's search key, so focusManager changes nothing.
 */
@Composable
fun SearchTextField(
    modifier: Modifier = Modifier,
    value: String,
    title: String,
    enabled: Boolean = true,
    @Suppress("UNUSED_PARAMETER") focusManager: FocusManager? = null,
    onValue: ((String) -> Unit)? = null,
    onValueChange: ((String) -> Unit)? = null,
) = SearchInputField(modifier, value, title, enabled, null) { typed ->
    onValue?.invoke(typed)
    onValueChange?.invoke(typed)
}
