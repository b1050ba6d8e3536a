/*
 * Sets needsReadMore to whether the laid-out text overflows its bounds. A null layout result
 * returns early and leaves the flag as it was.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
internal suspend fun readMoreEffect(
    textLayoutResult: TextLayoutResult?,
    needsReadMore: MutableState<Boolean>,
) {
    textLayoutResult ?: return
    if (textLayoutResult.hasVisualOverflow) {
        needsReadMore.value = true
    } else {
        needsReadMore.value = false
    }
}
