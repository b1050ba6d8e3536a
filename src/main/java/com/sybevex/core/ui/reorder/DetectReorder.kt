/*
 * Starts a reorder from a press: for each gesture it waits for the first down and lets the
 * supplied detect function decide whether the press counts. When detect returns a change, it
 * reports the touch position within the dragging area to the state through onPromptOffset.
 */
package com.sybevex.core.ui.reorder

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectReorder(
    detect: suspend AwaitPointerEventScope.(PointerId) -> PointerInputChange?,
    itemPosition: State<Offset>,
    state: ReorderKeyProvider
) {
    awaitEachGesture {
        detectDragStart(detect, itemPosition, state)
    }
}

private suspend fun AwaitPointerEventScope.detectDragStart(
    detect: suspend AwaitPointerEventScope.(PointerId) -> PointerInputChange?,
    itemPosition: State<Offset>,
    state: ReorderKeyProvider
) {
    // The tile under the finger takes taps too, and its click handler consumes the down.
    val down = awaitFirstDown(requireUnconsumed = false)
    val longPressChange = detect(down.id)
    if (longPressChange != null) {
        // Position of the touch relative to the dragging area
        val offset = itemPosition.value - state.promptStartOffset.value + longPressChange.position
        // With itemPosition (100, 200), promptStartOffset (0, 50) and a press at (10, 5), the
        // offset is (110, 155); toInt truncates any fractions.
        state.onPromptOffset(offset.x.toInt(), offset.y.toInt())
    }
}

suspend fun AwaitPointerEventScope.detectReorderDropdownLongPress(
    pointerId: PointerId
): PointerInputChange? {
    // Returns null if the pointer lifts or its change is consumed before the long-press timeout.
    return awaitLongPressOrCancellation(pointerId)
}
