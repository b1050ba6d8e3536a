package com.solsavan.core.utils.extensions

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A section's items one under another, each drawn by itemView; no items draws nothing. */
@Composable
fun <T> ItemisedSection(modifier: Modifier = Modifier, items: List<T>?, itemView: @Composable (T) -> Unit) {
    Column(modifier) { items?.forEach { itemView(it) } }
}
