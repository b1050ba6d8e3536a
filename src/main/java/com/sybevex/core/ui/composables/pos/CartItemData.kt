/*
 * Holds one cart row's display values and optional callbacks as a UiItem, reporting its tag as
 * title, its title as subtitle and the configured row type.
 */
package com.sybevex.core.ui.composables.pos

import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

data class CartItemData(
    val uiRowType: UIRowType,
    val itemTitle: String,
    val uiRowOptions: List<Any>,
    val itemTag: String,
    val quantity: Int,
    val color: String?,
    val amount: String,
    val imageUrls: List<Any?>,
    val variantName:String,
    val itemProductTags:List<Any>,
    val onUpdateQuantity:((Int) -> Unit)?,
    val onLongClick:(() -> Unit)?,
    val onRemove:((CartItemData) -> Unit)?,
    val onClick:(() -> Unit)?
) : UiItem() {


    /**
     * getTitle returns itemTag while getSubtitle returns itemTitle, so a caller reading the title
     * gets the tag.
     */
    override fun getTitle(): String = itemTag
    override fun getSubtitle(): String = itemTitle

    override fun getRowType(): UIRowType = uiRowType

}
