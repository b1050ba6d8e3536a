package com.solsavan.lopaymerchant.presentation.ui.products.colour.ui

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Custom action modifier for Compose that reports drags on this element as presses.
 *
 * @param interactionSource the interaction source the presses are emitted to.
 */
internal fun Modifier.emitDragGesture(
    interactionSource: MutableInteractionSource
): Modifier = composed {
    // The scope is remembered and is cancelled when this element leaves composition.
    val scope = rememberCoroutineScope()
    // The Unit key keeps the detector from restarting on recomposition, so it keeps the
    // interactionSource it first captured.
    pointerInput(Unit) {
        detectDragGestures(onDrag = DragGestureLauncher(scope, interactionSource))
    }
}
