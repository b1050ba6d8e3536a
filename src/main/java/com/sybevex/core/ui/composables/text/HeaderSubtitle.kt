package com.sybevex.core.ui.composables.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A sheet's heading line. */
@Composable
fun HeaderSubtitle(modifier: Modifier, text: String, style: TextStyle = TextStyle.Default) =
    Text(text = text, modifier = modifier, style = style)
