package app.ui.dropdown

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.x_2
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
    /** The product image row's form: the icon and its tint under those names. */
    constructor(title: String, tag: String, icon: ImageVector, iconTint: Color? = null, imageRotation: Float? = null) :
        this(title, tag, imageRotation, icon, iconTint)

    /** The option as the compiled screens build it: the fields in order, then a mask whose bit i keeps field i's default. */
    constructor(title: String, tag: String, rotation: Float?, image: ImageVector?, tint: x_2?, defaults: Int) : this(
        title, tag, rotation.takeUnless { defaults and 4 != 0 }, image.takeUnless { defaults and 8 != 0 },
        tint.takeUnless { defaults and 16 != 0 }?.let { Color(it.a.toULong()) },
    )

    /** The title, icon and tint, as the dropdown's items read them. */
    override fun getTitle(): String = optionTitle
    val icon: ImageVector? get() = imageVector
    val color: x_2? get() = optionTint?.let { x_2(it) }
}
