package app.ui.dropdown

import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

/**
 * options is List<*>, so entries have no element type. onMenuPresented defaults to null.
 */
data class DropdownItemData(
    val uiRowType: UIRowType = UIRowType.None,
    val itemTitle: String = "",
    val itemTag: String = itemTitle,
    val fillMaxWidth: Boolean = true,
    val options: List<*>,
    val parentData: UiItem,
    val onMenuPresented: ((DropdownOptionsItem?) -> Unit?)? = null,
    val onOptionSelected: (DropdownOptionsItem) -> Unit,
) : UiItem() {
    /** The form the person form builds: its rows by tag, the row it drops down from, and the chosen option's tag. */
    constructor(dataTag: String, items: List<*>, itemData: UiItem, callback: (String) -> Unit) :
        this(itemTag = dataTag, options = items, parentData = itemData, onOptionSelected = { callback(it.optionTag) })

    /** The card transactions' form: the tag, the row it drops down from, its options and the pick's handler. */
    constructor(
        valueTag: String, leadingCenterlineContent: UiItem, dropdownOptionsItems: List<*>,
        emitDropDownSelect: (DropdownOptionsItem) -> Any,
    ) : this(itemTag = valueTag, options = dropdownOptionsItems, parentData = leadingCenterlineContent,
        onOptionSelected = { emitDropDownSelect(it) })

    /** The product image row's form: the tag, its options, the row it drops down from and the pick's handler. */
    constructor(
        tag: String, optionsList: List<*>, cardOptionsItem: UiItem, onOptionSelected: (DropdownOptionsItem) -> Unit,
        uiRowType: UIRowType = UIRowType.None,
    ) : this(uiRowType, itemTag = tag, options = optionsList, parentData = cardOptionsItem, onOptionSelected = onOptionSelected)

    /**
     * The title is itemTag; itemTitle is returned as the subtitle.
     */
    override fun getTitle(): String {
        return this.itemTag
    }

    override fun getSubtitle(): String {
        return this.itemTitle
    }

    override fun getRowType(): UIRowType {
        return this.uiRowType
    }
}

/** The form the payout schedule builds: the dropdown's tag, its options, the row it drops down from, and the chosen option. */
fun DropdownItemData(title: String, options: List<*>, parentData: UiItem, callback: (DropdownOptionsItem) -> Unit) =
    DropdownItemData(itemTag = title, options = options, parentData = parentData, onOptionSelected = callback)
