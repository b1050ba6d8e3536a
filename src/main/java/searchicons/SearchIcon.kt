/*
 * Hands callers the Material library's filled Search vector through one function.
 */
package searchicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.graphics.vector.ImageVector

/** The search fields' magnifier icon. */
object SearchIcon {
    /**
     * Reads Icons.Filled.Search on each call and keeps no copy of its own.
     */
    fun vector(): ImageVector = Icons.Filled.Search
}
