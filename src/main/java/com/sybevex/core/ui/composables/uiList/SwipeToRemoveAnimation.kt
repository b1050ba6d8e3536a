package com.sybevex.core.ui.composables.uiList

import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Executes the data removal logic after a swipe-to-dismiss event.
 *
 * Does nothing unless [isRemoved] is set. Otherwise waits for [animationDuration] milliseconds,
 * settles the swipe box back, toggles [isRemoved] and hands [item] to [onRemove].
 *
 * @param animationDuration The time in milliseconds to wait before executing the removal.
 * @param swipeToDismissBoxState The state of the swipe gesture.
 * @param onRemove The callback to execute the actual data removal on completion.
 * @param item The data item to be removed.
 * @param isRemoved The state telling whether the item was swiped away.
 */
internal suspend fun removeAfterSwipe(
    animationDuration: Int,
    swipeToDismissBoxState: SwipeToDismissBoxState,
    onRemove: (Any?) -> Unit,
    item: Any?,
    isRemoved: MutableState<Boolean>
) {
    // If the item is not flagged for removal, stop execution immediately.
    if (!isRemoved.value) return

    // Wait for the swipe animation to finish before proceeding with data removal.
    delay(animationDuration.toLong())

    // Animate the swipe box back to its settled position.
    swipeToDismissBoxState.reset()

    // Toggle the removal flag and notify the list that the item should be removed.
    isRemoved.value = !isRemoved.value
    // Runs only after the delay and the box reset; reset suspends, so removal waits until the box
    // is settled. item is passed through unchanged, null included.
    onRemove(item)
}
