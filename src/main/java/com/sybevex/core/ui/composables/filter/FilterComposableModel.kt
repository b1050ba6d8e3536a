package com.sybevex.core.ui.composables.filter

import androidx.compose.ui.graphics.vector.ImageVector
import app.dispatch.InitCallback
import app.core.AppUtils
import com.solsavan.core.base.UIRowOption
import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

data class FilterComposableModel(
    val uiRowOptions: List<UIRowOption>,
    private val uiRowType: UIRowType,
    val itemTitle: String,
    val itemTag: String = "",
    val silentClickEnabled: Boolean = false,
    val activeImage: ImageVector = InitCallback.getFilterListIcon(),
    val inactiveImage: ImageVector = AppUtils.getFilterListOffIcon(),

    val selectTitle: String,
    val isFilterApplied: Boolean,
    val editTitle: String,
    val onClick: () -> Unit,

    ) : UiItem() {

    /** A silent click draws no ripple. */
    val disableRipple: Boolean get() = silentClickEnabled

    /** The filter row has no loading phase of its own: it never shimmers. */
    val isLoading: Boolean get() = false

    /** The card transactions' names: the collapsed title, the filter labels, whether a filter is set, the tap. */
    constructor(
        options: List<UIRowOption>, rowTypeGroup: UIRowType, collapsedTitle: String, type: String,
        filterSelectLabel: String, filterEditLabel: String, isSelected: Boolean, emitAction: () -> Any?,
    ) : this(
        uiRowOptions = options, uiRowType = rowTypeGroup, itemTitle = collapsedTitle, itemTag = type,
        selectTitle = filterSelectLabel, isFilterApplied = isSelected, editTitle = filterEditLabel, onClick = { emitAction() },
    )

    /**
     * The tag, not itemTitle, is reported as the title, and it defaults to an empty string when no
     * tag is given.
     */
    override fun getTitle(): String = itemTag
    /**
     * itemTitle is exposed as the subtitle, so callers that read the title see the tag instead.
     */
    override fun getSubtitle(): String = itemTitle
    override fun getItems(): List<UIRowOption> = uiRowOptions
    override fun getRowType(): UIRowType = uiRowType

}
