package com.sybevex.core.ui.composables.button

import androidx.compose.ui.graphics.Color
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

/**
 * Click callbacks are optional and default to null, while onOptionSelected is always required.
 */
data class ButtonViewDropdownModel(
    val uiRowType: UIRowType,
    val itemTitle: String,
    val itemTag: String = "",
    val secondaryTitle: String,
    val backgroundColor: Color?,
    val dropdownOptions: List<Any>,
    val isLoading: Boolean,
    val showSecondary: Boolean,
    val dropdownCTA: DropdownCTA,
    val onPrimaryClick: (() -> Unit)? = null,
    val onSecondaryClick: (() -> Unit)? = null,
    val onOptionSelected: (Any) -> Unit,
) : UiItem() {

    /**
     * Returns the tag, which defaults to "" when not given; the visible title comes from
     * getSubtitle.
     */
    override fun getTitle(): String {
        return itemTag;
    }

    override fun getSubtitle(): String {
        return itemTitle;
    }

    override fun getRowType(): UIRowType {
        return uiRowType;
    }
}
