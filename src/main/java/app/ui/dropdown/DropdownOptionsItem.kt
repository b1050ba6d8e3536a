package app.ui.dropdown

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solsavan.core.base.UiItem

/**
 * Only title and tag are required; rotation, icon and tint default to null.
 */
data class DropdownOptionsItem(
    val optionTitle: String,
    val optionTag: String,
    val imageRotation: Float? = null,
    val imageVector: ImageVector? = null,
    val optionTint: Color? = null,
) : UiItem() {
    constructor(title: String, tag: String) : this(optionTitle = title, optionTag = tag)
    constructor(title: String, tag: String, iconRes: ImageVector) : this(title, tag, null, iconRes)
    constructor(title: String, key: String, image: ImageVector, tint: Color? = null) : this(title, key, null, image, tint)
}
