/*
 * Describes one step row as a UiItem, with its title, subtitle, row type, options, step status and
 * position.
 */
package com.sybevex.core.ui.composables.text

import com.solsavan.core.base.UIRowType
import com.solsavan.core.base.UiItem

data class StepIndicatorData(
    val itemTitle: String,
    val itemTag: String = itemTitle,
    val uiRowType: UIRowType = UIRowType.Between,
    val uiRowOptions: List<Any?> = emptyList(),
    val itemSubtitle: String,
    val stepStatus: StepStatus = StepStatus.Inactive,
    val stepPosition: StepPosition = StepPosition.Between,
) : UiItem() {

    /**
     * itemTag defaults to itemTitle, so the title equals itemTitle unless a separate tag is
     * passed.
     */
    override fun getTitle(): String = itemTag

    override fun getSubtitle(): String = itemSubtitle

    override fun getItems(): List<Any?> = uiRowOptions
}
