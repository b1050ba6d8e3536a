/*
 * Connects one ReorderKeyProvider to Compose through three pieces. The container modifier records
 * the layout's root position, runs allowReorderScope on its pointer input, and calls onDrag each
 * time the drag offset changes. The handle modifier records its own root position and hands
 * detectReorder a long-press detector. ReorderableItem lifts and shifts the item whose key the
 * state marks as dragged. The same state instance must reach all three pieces. ReorderModifiers
 * offers them under more names.
 */
package com.sybevex.core.ui.reorder

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.zIndex

/** The reorderable layout: follows the drag and moves the dragged item over the others. */
fun Modifier.reorderable(state: ReorderKeyProvider): Modifier = composed {
    // snapshotFlow emits only when promptOffset's value changes, and each emission makes the state
    // swap the item with whichever one its centre now covers. Keying on state restarts the
    // collection for a new state.
    LaunchedEffect(state) { snapshotFlow { state.promptOffset.value }.collect { state.onDrag() } }
    // This runs on every placement, so the stored origin stays current after the container moves.
    onGloballyPositioned { state.promptStartOffset.value = it.positionInRoot() }
        .pointerInput(state) { allowReorderScope(state) }
}

/** A drag handle: a long press on it starts dragging its item. */
fun reorderDragModifier(state: ReorderKeyProvider): Modifier = Modifier.composed {
    // Each handle has its own remembered position, which survives recomposition and goes to
    // detectReorder.
    val itemPosition = remember { mutableStateOf(Offset.Zero) }
    onGloballyPositioned { itemPosition.value = it.positionInRoot() }
        .pointerInput(state) { detectReorder({ detectReorderDropdownLongPress(it) }, itemPosition, state) }
}

/** One item of a reorderable layout; the dragged one follows the pointer above the others. */
@Composable
fun ReorderableItem(
    state: ReorderKeyProvider,
    key: Any?,
    modifier: Modifier = Modifier,
    index: Int? = null,
    content: @Composable BoxScope.(isDragging: Boolean) -> Unit,
) {
    // The null check keeps keyless items from counting as dragged while idle, because an idle
    // state's key is also null.
    val isDragging = key != null && key == state.promptOffsetKey.value
    val dragged = if (isDragging) {
        // zIndex draws the item above its siblings, and the translation moves only its drawing.
        // For example, it starts at y 200, is dragged 150 and is now placed at y 300, so it is
        // shifted by 50.
        Modifier.zIndex(1f).graphicsLayer {
            translationX = state.draggedItemX.toFloat()
            translationY = state.draggedItemY.toFloat()
        }
    } else Modifier
    Box(modifier.then(dragged)) { content(isDragging) }
}

/** The names the screens call these by. */
typealias Reorderable = ReorderModifiers

object ReorderModifiers {
    /**
     * The full package name reaches the top-level function; a plain call would resolve to this
     * member and recurse.
     */
    fun reorderDragModifier(state: ReorderKeyProvider): Modifier = com.sybevex.core.ui.reorder.reorderDragModifier(state)
    /**
     * All these names return the same handle modifier.
     */
    fun reorderModifier(state: ReorderKeyProvider): Modifier = reorderDragModifier(state)
    fun reorder(state: ReorderKeyProvider): Modifier = reorderDragModifier(state)
    fun reorderableItem(state: ReorderKeyProvider): Modifier = reorderDragModifier(state)

    /**
     * This forwards every argument unchanged to the top-level ReorderableItem.
     */
    @Composable
    fun ReorderableItem(
        state: ReorderKeyProvider,
        key: Any?,
        modifier: Modifier = Modifier,
        index: Int? = null,
        content: @Composable BoxScope.(isDragging: Boolean) -> Unit,
    ) = com.sybevex.core.ui.reorder.ReorderableItem(state, key, modifier, index, content)
}
