/*
 * A UiItem row that holds a dropdown button's title, tag, option list, loading flag and selection
 * callback. Its UiItem getters report the tag as the title and itemTitle as the subtitle.
 */
package com.sybevex.core.ui.composables.button

import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

data class ButtonDropdownModel(
    val uiRowType: UIRowType,
    val itemTitle: String,
    val itemTag: String,
    val dropdownOptions: List<Any>,
    val isLoading: Boolean,
    val onOptionSelected: (Any) -> Unit,
) : UiItem() {
    /**
     * The short form fixes the tag to "DownloadButton" and the loading flag to false, and forwards
     * the click callback as the option callback.
     */
    constructor(type: UIRowType, title: String, option: List<Any>, onItemClicked: (Any) -> Unit) : this(type, title, "DownloadButton", option, false, onOptionSelected = onItemClicked)

    /** The options, as the dropdown's items read them. */
    val options: List<Any> get() = dropdownOptions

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
