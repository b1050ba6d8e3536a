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
    /** The form the home sections name: the title, its action (and the action's other label). */
    constructor(title: String, actionText: String?, crossText: String? = null, onActionClick: (() -> Unit)?) :
        this(itemTitle = title, ctaTitle = actionText, ctaActiveTitle = crossText, onClick = onActionClick)

    /** The compiled form: the values but uiRowType and itemTag, then the default mask. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    constructor(
        uiRowOptions: List<*>?, itemTitle: String, ctaTitle: String?, ctaActiveTitle: String?, onClick: Function0<*>?, mask: Int,
    ) : this(
        (uiRowOptions ?: emptyList<UiItem>()) as List<UiItem>, itemTitle = itemTitle, ctaTitle = ctaTitle,
        ctaActiveTitle = ctaActiveTitle, onClick = onClick?.let { click -> { click() } },
    )

    /** The call to action's label, as the header row reads it. */
    val actionLabel: String? get() = ctaTitle

    override fun getTitle(): String? = itemTitle

    override fun getSubtitle(): String? = itemTag

    override fun getItems() = uiRowOptions

    override fun getRowType(): UIRowType = uiRowType
}
