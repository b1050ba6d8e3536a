package com.sybevex.core.ui.composables.uiList

import androidx.compose.runtime.MutableState

/**
 * Sets [expanded] to the initial expansion of the header of [data].
 */
internal suspend fun expandEffect(data: HeaderListData, expanded: MutableState<Boolean>) {
    // Reads only the header's flag and overwrites whatever value was there.
    expanded.value = data.header.expanded
}
