package com.sybevex.core.ui.composables.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** TextComposables.CheckboxItem under the name the payout sheet imports. */
@Composable
fun CheckboxText(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    highlights: List<Highlight> = emptyList(),
    onCheckedChange: (Boolean) -> Unit,
) = TextComposables.CheckboxItem(modifier, text, checked, highlights, onCheckedChange)
