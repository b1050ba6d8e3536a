package node

import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw

/** Helpers on modifier nodes. */
object NodeUtils {
    /** Redraws the node. */
    @JvmStatic
    fun invalidate(node: DrawModifierNode) = node.invalidateDraw()
}
