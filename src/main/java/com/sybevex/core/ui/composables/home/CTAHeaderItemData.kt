package com.sybevex.core.ui.composables.home

import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

/**
 * subtitle maps to itemTag, which defaults to "" rather than null. rowType defaults to Header.
 */
data class CTAHeaderItemData(
    val uiRowOptions: List<*> = emptyList<UIRowOption>(),
    val uiRowType: UIRowType = UIRowType.Header,
    val itemTitle: String,
    val itemTag: String = "",
    val ctaTitle: String?,
    val ctaActiveTitle: String? = null,
    val onClick: (() -> Unit)?,
) : UiItem() {
    /** The call to action's label, as the header row reads it. */
    val actionLabel: String? get() = ctaTitle

    override fun getTitle(): String? = itemTitle

    override fun getSubtitle(): String? = itemTag

    override fun getItems() = uiRowOptions

    override fun getRowType(): UIRowType = uiRowType
}
