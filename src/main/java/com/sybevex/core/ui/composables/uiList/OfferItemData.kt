/*
 * Carries one offer row's display values and optional share, click and remove callbacks into list
 * code, which reads them through the UiItem overrides below.
 */
package com.sybevex.core.ui.composables.uiList

import androidx.compose.ui.graphics.Color
import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowType

data class OfferItemData(
    val itemTitle: String,
    val uiRowType: UIRowType,
    val itemTag: String,
    val uiRowOptions: List<Any?>,
    val contentDescription: String = "",
    val drawableId: Int? = null,
    val imageUrl: String?,
    val background: Color? = null,
    val itemSubtitle: String,
    val isArchived:Boolean = false,
    val categoryText:String? = null,
    val subtitleHighlights: List<Any?>?,
    val onShare:(()-> Unit)? = null,
    val onClick:(()-> Unit)? = null,
    val onRemove: (() -> Unit)? = null
) : UiItem() {
    /**
     * Title comes from itemTag and subtitle from itemTitle, so itemTag "A1" with itemTitle "Sale"
     * yields title "A1" and subtitle "Sale"; itemSubtitle reaches no override.
     */
    override fun getTitle(): String = itemTag
    override fun getSubtitle(): String = itemTitle
    override fun getItems(): List<Any?> = uiRowOptions
    override fun getRowType(): UIRowType = uiRowType

    /** The row's key in lists: the voucher or offer id it was built from. */
    val token: String get() = itemTag
}
