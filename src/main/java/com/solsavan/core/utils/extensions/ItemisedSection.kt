package com.solsavan.core.utils.extensions

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A section listing [items] in order, each drawn by [itemView]; a null list draws no rows. */
@Composable
fun <T> ItemisedSection(modifier: Modifier, items: List<T>?, itemView: @Composable (T) -> Unit) {
    Column(modifier) {
        items?.forEach { itemView(it) }
    }
}
