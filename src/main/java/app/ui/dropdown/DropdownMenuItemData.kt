package app.ui.dropdown

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solsavan.core.base.UiItem

/**
 * imageVector has no default, so every caller must pass it, even when it is null.
 */
data class DropdownMenuItemData(
    val itemTitle: String,
    val onClick: () -> Unit,
    val enabled: Boolean = true,
    val labelColor: Color? = null,
    val imageColor: Color? = null,
    val imageVector: ImageVector?
) : UiItem() {
    /**
     * The subtitle is itemTitle.
     */
    override fun getSubtitle(): String {
        return itemTitle
    }

}
