package com.sybevex.core.ui.reorder

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.launch

internal suspend fun PointerInputScope.allowReorderScope(state: ReorderKeyProvider) {
    awaitEachGesture {
        allowReorderDrag(state)
    }
}

private suspend fun AwaitPointerEventScope.allowReorderDrag(
    state: ReorderKeyProvider
) {
    // The tile under the finger takes taps too, and its click handler consumes the down.
    val down = awaitFirstDown(requireUnconsumed = false)

    val drag =
        drag(down.id) { change ->
            // The move is read before it is consumed (a consumed change reads as no move).
            // Consuming each change keeps other handlers from also reacting to this drag, while
            // the offset builds up across moves.
            state.promptOffset.value += change.positionChange()
            change.consume()
        }

    // drag is true only when the pointer was lifted, not when the gesture was cancelled.
    if (drag) {
        // Consume the final up event so it is not handled elsewhere
        currentEvent.changes.forEach {
            if (it.changedToUp()) it.consume()
        }
    }

    // A drop is reported if either a dragged key or a destination index is set. Missing indexes
    // fall back to 0.
    if (state.currentKeyOfDragging != null ||
        state.currentIndexOfDestinationItem.value != null
    ) {
        state.onItemDrop?.let { onDrop ->
            onDrop(
                ReorderItem(
                    state.getCurrentKey()?.let { state.getIndexOfKey(it) } ?: 0,
                    state.getCurrentKey()?.let { state.getItemOffset(it) },
                ),
                ReorderItem(
                    state.currentIndexOfDestinationItem.value ?: 0,
                    state.currentKeyOfDragging,
                )
            )
        }
    }

    state.currentIndexOfDraggedItem?.let { currentIndexOfDraggedItem ->
        val canceledItem = ReorderItem(
            currentIndexOfDraggedItem,
            state.promptOffsetKey.value?.let { state.getItemOffset(it) }
        )
        val canceledOffset = IntOffset(state.draggedItemX, state.draggedItemY)
        // Runs in state.scope, so the cancel callback does not hold up the gesture loop.
        state.scope.launch {
            state.onItemDragCanceled?.invoke(canceledItem, canceledOffset)
        }
    }

    // Both indexes must be read before the reset below clears promptOffsetKey and
    // currentIndexOfDraggedItem.
    val prevIndex = state.promptOffsetKey.value?.let {
        state.getIndexOfKey(it)
    }

    val afterIndex = state.currentIndexOfDraggedItem

    state.promptOffsetKey.value = null
    state.promptOffset.value = Offset.Zero
    state.currentIndexOfDraggedItem = null
    state.currentIndexOfDestinationItem.value = null
    state.currentKeyOfDragging = null
    state.moveOnDragJob?.cancel()
    state.moveOnDragJob = null

    // The final drop fires only when both indexes existed before the reset.
    if (state.onItemFinalDrop != null && prevIndex != null && afterIndex != null) {
        state.onItemFinalDrop.invoke(prevIndex,afterIndex)
    }
}
