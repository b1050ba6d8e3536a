/*
 * Holds a period row's titles and start and end date strings for list code, exposing itemTitle as
 * the UiItem subtitle and an empty option list by default.
 */
package com.sybevex.core.ui.composables.uiList

import com.solsavan.core.base.UiItem
import com.solsavan.core.base.UIRowType

data class  PeriodItemData(
    val uiRowOptions: List<Any?> = emptyList(),
    val uiRowType: UIRowType,
    val itemTitle:String,
    val itemDateTitle:String,
    val startDateTitle:String,
    val endDateTitle:String,
    val onlyDateTitle:String,
    val startDate: String,
    val endDate: String,
    val otherInfo: Pair<Any?,Any?>? = null
) : UiItem() {
    override fun getSubtitle(): String = itemTitle
    override fun getItems(): List<Any?> = uiRowOptions
    override fun getRowType(): UIRowType = uiRowType
}
