package androidx.compose.runtime.internal

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

/** The composition locals as a modifier node sees them where it is attached. */
class e_2(private val node: CompositionLocalConsumerModifierNode) {
    fun <T> get(local: CompositionLocal<T>): T = node.currentValueOf(local)
}
