package androidx.compose.ui.node

import androidx.compose.runtime.internal.e_2

/** Where a modifier node sits, as the node code reads it: u, the composition locals it sees. */
class k_2 private constructor(@JvmField val u: e_2) {
    companion object {
        @JvmStatic
        fun f(node: CompositionLocalConsumerModifierNode): k_2 = k_2(e_2(node))
    }
}
