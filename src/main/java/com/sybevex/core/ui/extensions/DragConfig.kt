package com.sybevex.core.ui.extensions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Dp

/** The tallest height measured so far among rows that share this config; null until one is measured. */
class DragConfig {
    val maxHeight: MutableState<Dp?> = mutableStateOf(null)
}

/** The shared row height under the name the history carousel remembers it by. */
typealias ComposeScrollWatcher = DragConfig
