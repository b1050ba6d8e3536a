package app.ui.dropdown

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solsavan.core.base.UiItem

/**
 * icon has no default, so every caller must pass it, even when it is null.
 */
data class DropdownMenuItemData(
    @get:JvmName("getTitleText") val title: String,
    val action: () -> Any?,
    val enabled: Boolean = true,
    val labelColor: Color? = null,
    val iconTint: Color? = null,
    val icon: ImageVector?,
    val iconBackground: Color? = null,
) : UiItem() {
    /** The fields under the names the rows read them by. */
    val itemTitle: String get() = title
    val onClick: () -> Unit get() = { action() }
    val imageColor: Color? get() = iconTint
    val imageVector: ImageVector? get() = icon

    /**
     * The subtitle is itemTitle.
     */
    override fun getSubtitle(): String {
        return itemTitle
    }

}
