/*
 * Holds the values shown by one cash advance progress item. As a UiItem, it reports uiRowOptions
 * as its items and itemTitle as its subtitle.
 */
package com.sybevex.core.ui.composables.cashAdvance

import com.solsavan.core.base.UiItem

data class CashAdvanceProgressData(
    val itemTitle: String,
    val uiRowOptions: List<*>,
    val onTrack: Boolean,
    val progress: Float,
    val status: String
) : UiItem() {
    override fun getItems(): List<*> = uiRowOptions

    override fun getSubtitle(): String = itemTitle
}
