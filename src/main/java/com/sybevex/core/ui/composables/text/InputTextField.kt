/*
 * Provides two title-over-value layouts. InputTextField is an editable BasicTextField in a row
 * with an optional leading icon, prefix, suffix and a trailing icon that clears the text, all
 * tinted with textColor. TitleValueText is the read-only counterpart and shows either the value or
 * a dimmed hint. InputTextField holds no text of its own: it shows value and hands each edit to
 * onValueChange, so the caller must store edits for them to appear.
 */
package com.sybevex.core.ui.composables.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import theme.LocalColorScheme
import theme.LocalDimens
import theme.LocalTypography

/**
 * An editable text field under its title: the hint stands in the field while it is empty, prefix
 * and suffix sit either side of the text, and the trailing icon clears the text. Text longer than
 * maxLength is not taken.
 */
@Composable
fun InputTextField(
    modifier: Modifier = Modifier,
    value: String,
    title: String,
    hint: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    singleLine: Boolean = true,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    focusRequester: FocusRequester = FocusRequester(),
    textStyle: TextStyle = LocalTypography.current.titleLarge,
    textColor: Color = LocalColorScheme.current.onSurface,
    leadingIcon: ImageVector? = null,
    trailingIcon: ImageVector? = null,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    prefix: String? = null,
    suffix: String? = null,
    maxLength: Int = Int.MAX_VALUE,
    onValueChange: (String) -> Unit,
) {
    // Spacing comes from the theme: extraSmall between title and row, small between the items in
    // the row.
    val dimens = LocalDimens.current
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(dimens.extraSmall)) {
        // An empty title omits the label and its spacing.
        if (title.isNotEmpty()) {
            Text(text = title, style = LocalTypography.current.bodySmall, color = textColor)
        }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(dimens.small)) {
            leadingIcon?.let { Icon(it, null, tint = textColor) }
            prefix?.let { Text(text = it, style = textStyle, color = textColor) }
            // An edit longer than maxLength is dropped whole, not cut: with maxLength 4 and "1234"
            // shown, pasting "5" yields "12345", which is ignored, so the field stays "1234".
            BasicTextField(
                value = value,
                onValueChange = { if (it.length <= maxLength) onValueChange(it) },
                modifier = Modifier.weight(1f).focusRequester(focusRequester),
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle.copy(color = textColor),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                cursorBrush = SolidColor(textColor),
                decorationBox = { innerTextField ->
                    Box {
                        // The hint is drawn under the inner field, in the same style at half
                        // alpha, and only while value is empty.
                        if (value.isEmpty()) Text(text = hint, style = textStyle, color = textColor.copy(alpha = 0.5f))
                        innerTextField()
                    }
                },
            )
            suffix?.let { Text(text = it, style = textStyle, color = textColor) }
            // The clear action is always clickable, even when the field is disabled or read-only.
            // An empty string always passes the maxLength rule.
            trailingIcon?.let { Icon(it, "clear", Modifier.clickable { onValueChange("") }, tint = textColor) }
        }
    }
}

/** A title with its value under it, the hint dimmed in the value's place while the value is empty. */
@Composable
fun TitleValueText(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    hint: String,
    titleStyle: TextStyle,
    valueStyle: TextStyle,
    spacing: Dp,
    valueColor: Color = LocalColorScheme.current.onSurface,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(spacing)) {
        // The title always uses onSurface, whatever valueColor is.
        Text(text = title, style = titleStyle, color = LocalColorScheme.current.onSurface)
        // The empty-value hint uses half the alpha of valueColor, matching InputTextField's hint.
        if (value.isEmpty()) {
            Text(text = hint, style = valueStyle, color = valueColor.copy(alpha = 0.5f))
        } else {
            Text(text = value, style = valueStyle, color = valueColor)
        }
    }
}
