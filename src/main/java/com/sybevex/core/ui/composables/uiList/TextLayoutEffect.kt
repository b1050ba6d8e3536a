/*
 * Suspend effect body that returns at once for a null TextLayoutResult.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.text.TextLayoutResult

internal suspend fun TextLayoutEffect(
    textLayoutResult: TextLayoutResult?
) {
    if (textLayoutResult == null) return
}
