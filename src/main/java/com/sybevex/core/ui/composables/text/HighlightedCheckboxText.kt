/*
 * Gives Highlight a short constructor, TextHighlight, which takes text, url and colour. It also
 * provides HighlightedCheckboxText, a Material checkbox beside StyledText in a rounded row that
 * can have a frame and a fill. The checkbox is fully controlled: checked comes from the caller,
 * and each tap only reaches onCheckedChange.
 */
package com.sybevex.core.ui.composables.text

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A tappable part of a text under the names the bumper and terms rows give it: [url] is the highlight's data. */
fun TextHighlight(text: String, url: String? = null, color: Color? = null, onClick: ((String) -> Unit)? = null) =
    Highlight(text, data = url, color = color, onClick = onClick)

/** TextComposables.CheckboxItem with its colours set: the box, its text and an optional frame and fill. */
@Composable
fun HighlightedCheckboxText(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    textColor: Color,
    highlights: List<Highlight> = emptyList(),
    checkedColor: Color = MaterialTheme.colors.secondary,
    uncheckedColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.6f),
    checkmarkColor: Color = MaterialTheme.colors.surface,
    borderColor: Color = Color.Transparent,
    backgroundColor: Color = Color.Transparent,
    onCheckedChange: (Boolean) -> Unit,
) {
    // One shape serves both fill and frame, so both have the same 8 dp corners; with the
    // transparent defaults, neither is visible.
    val shape = RoundedCornerShape(8.dp)
    // The background is applied before the border, so the 1 dp frame is drawn over the fill.
    Row(
        modifier = modifier.background(backgroundColor, shape).border(1.dp, borderColor, shape),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Nothing is stored here; the box shows the new state only after the caller passes back
        // the checked value it receives.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = CheckboxDefaults.colors(checkedColor = checkedColor, uncheckedColor = uncheckedColor, checkmarkColor = checkmarkColor)
        )
        // The row has no click handler of its own; only the Checkbox calls onCheckedChange.
        StyledText(text = text, highlights = highlights, color = textColor)
    }
}
