package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

/**
 * Defaults to the Header row type, starts expanded, and requires only itemTitle; imageVector and
 * imageUrl may both be null.
 */
data class HeaderItemModel(
    val uiRowOptions: List<UIRowOption> = emptyList(),
    val uiRowType: UIRowType = UIRowType.Header,
    val itemTitle: String,
    val itemTag: String = "",
    val itemSubtitle: String = "",
    val expanded: Boolean = true,
    val imageVector: ImageVector? = null,
    val imageUrl: String? = null,
    val imageTint: Color = Color.Unspecified,
    val imageVectorTint: Color = Color.White,
    val onClick: (() -> Unit)? = null
) : UiItem() {
    /**
     * The compiled form the composed screens call: eleven values, then the default mask (its bits
     * count the declared order above, uiRowOptions first; a set bit takes the default).
     */
    @Suppress("UNCHECKED_CAST")
    constructor(
        uiRowOptions: List<*>?, uiRowType: UIRowType?, itemTitle: String?, itemTag: String?, itemSubtitle: String?,
        expanded: Boolean, imageVector: ImageVector?, imageUrl: String?, imageTint: Long, imageVectorTint: Long,
        onClick: Function0<*>?, mask: Int,
    ) : this(
        uiRowOptions = if (mask and 1 != 0) emptyList() else uiRowOptions as List<UIRowOption>,
        uiRowType = if (mask and 2 != 0) UIRowType.Header else uiRowType!!,
        itemTitle = itemTitle.orEmpty(), itemTag = itemTag.orEmpty(), itemSubtitle = itemSubtitle.orEmpty(),
        expanded = mask and 32 != 0 || expanded, imageVector = imageVector, imageUrl = imageUrl,
        imageTint = if (mask and 256 != 0) Color.Unspecified else Color(imageTint.toULong()),
        imageVectorTint = if (mask and 512 != 0) Color.White else Color(imageVectorTint.toULong()),
        onClick = onClick?.let { click -> { click() } },
    )

    /** A header whose title is its key, as the settings list builds its group headers. */
    constructor(uiRowOptions: List<UIRowOption> = emptyList(), uiRowType: UIRowType = UIRowType.Header, key: String) :
        this(uiRowOptions, uiRowType, itemTitle = key)

    /** A header as the capital and payout lists build it, by title, row type and icon. */
    constructor(title: String, type: UIRowType = UIRowType.Header, options: List<UIRowOption> = emptyList(), icon: ImageVector? = null) :
        this(options, type, itemTitle = title, imageVector = icon)

    /** A section header as the account list builds it: its row type, its title, and its key. */
    constructor(rowType: UIRowType, sectionTitle: String, viewType: String = "") :
        this(uiRowType = rowType, itemTitle = sectionTitle, itemTag = viewType)

    /** The header's key in a list: its tag, or its title when it has none. */
    val id: String get() = itemTag.ifEmpty { itemTitle }

    override fun getItems(): List<*> = uiRowOptions
    override fun getRowType(): UIRowType = uiRowType
}
