package com.sybevex.core.ui.composables.uiList

import androidx.compose.runtime.MutableState

/**
 * Sets [expanded] to the initial expansion of the item model.
 */
internal suspend fun expandEffect(data: HeaderItemModel, expanded: MutableState<Boolean>) {
    // Replaces any current value, including one set through the toggle.
    expanded.value = data.expanded
}
