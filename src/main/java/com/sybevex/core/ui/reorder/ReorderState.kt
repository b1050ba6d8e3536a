package com.sybevex.core.ui.reorder

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The drag state of a reorderable lazy list or grid: which item is dragged, how far, and over
 * which index it now stands. The gestures (AllowReorder, DetectReorder) read and write it.
 */
abstract class ReorderKeyProvider(
    val scope: CoroutineScope,
    val onMove: (ReorderItem, ReorderItem) -> Unit,
    val canDragOver: (ReorderItem, ReorderItem) -> Boolean,
    val onItemDrop: ((ReorderItem, ReorderItem) -> Unit)? = null,
    val onItemFinalDrop: ((Int, Int) -> Unit)? = null,
    val onItemDragCanceled: (suspend (ReorderItem, IntOffset) -> Unit)? = null,
) {
    /** Drag distance since the pointer went down. */
    val promptOffset = mutableStateOf(Offset.Zero)

    /** The reorderable layout's position in the root, so touches become layout offsets. */
    val promptStartOffset = mutableStateOf(Offset.Zero)

    /** Key of the dragged item, null while nothing is dragged. */
    val promptOffsetKey: MutableState<Any?> = mutableStateOf(null)
    val currentIndexOfDestinationItem: MutableState<Int?> = mutableStateOf(null)
    var currentIndexOfDraggedItem: Int? = null
    var currentKeyOfDragging: Any? = null
    var moveOnDragJob: Job? = null

    /** Where the dragged item stood when the drag started, in layout offsets. */
    private var startPosition = IntOffset.Zero

    /** The visible items: index, key and bounds in layout offsets. */
    protected abstract fun visibleItems(): List<Pair<ReorderItem, androidx.compose.ui.unit.IntRect>>

    fun getCurrentKey(): Any? = promptOffsetKey.value

    fun getKey(): Any? = currentKeyOfDragging

    fun getIndexOfKey(key: Any): Int? = visibleItems().firstOrNull { it.first.key == key }?.first?.index

    /** The key of the item at that key's place; an item not shown has none. */
    fun getItemOffset(key: Any): Any? = visibleItems().firstOrNull { it.first.key == key }?.first?.key

    private fun boundsOf(key: Any?) = visibleItems().firstOrNull { it.first.key == key }?.second

    /** The dragged item's shift from where the layout now places it. */
    val draggedItemX: Int get() = draggedOffset().x
    val draggedItemY: Int get() = draggedOffset().y

    /** How far the dragged item stands past the shown items' top (negative) or bottom (positive); 0 inside or idle. */
    val anchor: Float
        get() {
            val bounds = boundsOf(promptOffsetKey.value) ?: return 0f
            val shown = visibleItems().map { it.second }
            val overTop = bounds.top + draggedItemY - shown.minOf { it.top }
            val overBottom = bounds.bottom + draggedItemY - shown.maxOf { it.bottom }
            return if (overTop < 0) overTop.toFloat() else if (overBottom > 0) overBottom.toFloat() else 0f
        }

    /** The scroll step for an [overshoot] held for [elapsedMillis]: it grows to the whole overshoot over 1.5 s. */
    fun calculateOffset(overshoot: Float, elapsedMillis: Long): Float = overshoot * elapsedMillis.coerceIn(0L, 1500L) / 1500f

    fun draggedOffset(): IntOffset {
        val now = boundsOf(promptOffsetKey.value)?.topLeft ?: return IntOffset.Zero
        return startPosition + IntOffset(promptOffset.value.x.toInt(), promptOffset.value.y.toInt()) - now
    }

    /** Starts a drag on the item under the touch at (x, y) of the layout. */
    fun onPromptOffset(x: Int, y: Int) {
        val (item, bounds) = visibleItems().firstOrNull { it.second.contains(IntOffset(x, y)) } ?: return
        startPosition = bounds.topLeft
        promptOffsetKey.value = item.key
        currentKeyOfDragging = item.key
        currentIndexOfDraggedItem = item.index
    }

    /** Moves the dragged item over the item its centre now covers. */
    fun onDrag() {
        val key = promptOffsetKey.value ?: return
        val bounds = boundsOf(key) ?: return
        val centre = bounds.center + draggedOffset()
        val from = visibleItems().firstOrNull { it.first.key == key }?.first ?: return
        val to = visibleItems().firstOrNull { it.first.key != key && it.second.contains(centre) }?.first ?: return
        if (!canDragOver(from, to)) return
        onMove(from, to)
        currentKeyOfDragging = to.key
        currentIndexOfDraggedItem = to.index
        currentIndexOfDestinationItem.value = to.index
    }

    /** Ends any drag without a drop. */
    fun resetDrag() {
        promptOffsetKey.value = null
        promptOffset.value = Offset.Zero
        currentIndexOfDraggedItem = null
        currentIndexOfDestinationItem.value = null
        currentKeyOfDragging = null
        moveOnDragJob?.cancel()
        moveOnDragJob = null
    }

    fun reset() = resetDrag()
}

/** The state a reorderable item reads, under the name the collection rows cast it to. */
typealias ReorderItemState = ReorderState

/** Reorder state of a lazy list ([listState]) or a lazy grid ([gridState]). */
class ReorderState(
    scope: CoroutineScope,
    val listState: LazyListState,
    val gridState: LazyGridState,
    onMove: (ReorderItem, ReorderItem) -> Unit,
    canDragOver: (ReorderItem, ReorderItem) -> Boolean,
    onItemDrop: ((ReorderItem, ReorderItem) -> Unit)? = null,
) : ReorderKeyProvider(scope, onMove, canDragOver, onItemDrop) {
    override fun visibleItems(): List<Pair<ReorderItem, androidx.compose.ui.unit.IntRect>> {
        val grid = gridState.layoutInfo.visibleItemsInfo
        if (grid.isNotEmpty()) {
            return grid.map { ReorderItem(it.index, it.key) to androidx.compose.ui.unit.IntRect(it.offset, it.size) }
        }
        val width = listState.layoutInfo.viewportSize.width
        return listState.layoutInfo.visibleItemsInfo.map {
            ReorderItem(it.index, it.key) to androidx.compose.ui.unit.IntRect(0, it.offset, width, it.offset + it.size)
        }
    }

    suspend fun scrollToItem(index: Int, scrollOffset: Int) {
        if (listState.layoutInfo.visibleItemsInfo.isNotEmpty()) listState.scrollToItem(index, scrollOffset)
        if (gridState.layoutInfo.visibleItemsInfo.isNotEmpty()) gridState.scrollToItem(index, scrollOffset)
    }
}

@Composable
fun rememberReorderState(
    onMove: (ReorderItem, ReorderItem) -> Unit,
    canDragOver: (ReorderItem, ReorderItem) -> Boolean = { _, _ -> true },
    onItemDrop: ((ReorderItem, ReorderItem) -> Unit)? = null,
): ReorderState {
    val scope = rememberCoroutineScope()
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    val gridState = androidx.compose.foundation.lazy.grid.rememberLazyGridState()
    val currentOnMove = rememberUpdatedState(onMove)
    val currentCanDragOver = rememberUpdatedState(canDragOver)
    val currentOnItemDrop = rememberUpdatedState(onItemDrop)
    return remember(listState, gridState) {
        ReorderState(
            scope,
            listState,
            gridState,
            { from, to -> currentOnMove.value(from, to) },
            { from, to -> currentCanDragOver.value(from, to) },
            if (onItemDrop == null) null else { from, to -> currentOnItemDrop.value?.invoke(from, to) },
        )
    }
}

@Composable
fun rememberReorderableLazyListState(onMove: (ReorderItem, ReorderItem) -> Unit): ReorderState =
    rememberReorderState(onMove)
typealias ReorderListState = ReorderState
