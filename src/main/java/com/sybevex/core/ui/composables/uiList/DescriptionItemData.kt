package com.sybevex.core.ui.composables.uiList

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Edit
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem
import theme.darkOnError

/**
 * onSeeMoreClick defaults to null, but onClick has no default and must always be passed; the icon
 * defaults to outlined Edit on darkOnError.
 */
data class DescriptionItemData(
    val uiRowOptions: List<UIRowOption>,
    val uiRowType: UIRowType,
    val itemTitle: String,
    val itemTag: String,
    val imageVector: ImageVector = Icons.Outlined.Edit,
    val drawableBg: Color = darkOnError,
    val addDescTitle: String,
    val editDescTitle: String,
    val itemSubtitle: String,
    val itemPlaceholder: String,
    val onSeeMoreClick: (() -> Unit)? = null,
    val onClick: () -> Unit
) : UiItem() {
    // Rows are found by tag (the cart's "CartTaxes"), as on the other rows.
    override fun getTitle(): String = itemTag
    override fun getItems(): List<*> = uiRowOptions
    override fun getRowType(): UIRowType = uiRowType
}

/** The description row's data under the name the list dispatchers cast to. */
typealias DescriptionItem = DescriptionItemData
