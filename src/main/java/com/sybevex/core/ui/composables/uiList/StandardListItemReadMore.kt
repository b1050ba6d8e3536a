package com.sybevex.core.ui.composables.uiList

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.standardListItemReadMore(
    textLayoutResult: TextLayoutResult?,
    needsReadMore: MutableState<Boolean>,
) {
    // A null layout result leaves the flag unchanged; otherwise textLayoutResult.hasVisualOverflow sets it.
    if (textLayoutResult == null) return
    needsReadMore.value = textLayoutResult.hasVisualOverflow
}
