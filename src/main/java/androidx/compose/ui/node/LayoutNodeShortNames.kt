@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.ui.node

import androidx.compose.runtime.collection.MutableVector

// Layout node and vector members under the short names the merged position dispatch uses.

/** Runs the node's on-positioned callbacks. */
internal fun LayoutNode.j() = dispatchOnPositionedCallbacks()

/** Whether the node waits for its on-positioned dispatch. */
internal var LayoutNode.G: Boolean
    get() = needsOnPositionedDispatch
    set(value) {
        needsOnPositionedDispatch = value
    }

/** The node's children. */
internal fun LayoutNode.K(): MutableVector<LayoutNode> = _children

/** The vector's size. */
val <T> MutableVector<T>.c: Int get() = size

/** The vector's backing array. */
val <T> MutableVector<T>.a: Array<T?> get() = this.content
