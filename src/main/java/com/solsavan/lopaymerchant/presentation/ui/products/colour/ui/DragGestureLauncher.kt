/*
 * Turns each drag callback into a press emitted to the interaction source, so code that collects
 * presses also follows drags.
 */
package com.solsavan.lopaymerchant.presentation.ui.products.colour.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Drag callback that reports the pointer position as a press to [interactionSource].
 */
internal class DragGestureLauncher(
    private val scope: CoroutineScope,
    private val interactionSource: MutableInteractionSource
) : (PointerInputChange, Offset) -> Unit {

    override fun invoke(pointerInputChange: PointerInputChange, offset: Offset) {
        // emit suspends, so each drag event launches its own coroutine in scope. The drag delta in
        // offset is ignored, and only the pointer position is sent.
        scope.launch {
            interactionSource.emit(PressInteraction.Press(pointerInputChange.position))
        }
    }
}
