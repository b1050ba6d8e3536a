package com.sybevex.core.ui.composables.uiList

import androidx.compose.runtime.g0_2
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.standardListItemReadMore(
    textLayoutResult: TextLayoutResult?,
    needsReadMore: g0_2<Boolean>,
) {
    // A null layout result leaves the flag unchanged; otherwise textLayoutResult.hasVisualOverflow sets it.
    if (textLayoutResult == null) return
    needsReadMore.value = textLayoutResult.hasVisualOverflow
}
