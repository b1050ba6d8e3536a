@file:JvmName("UiRowUpdates")

package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import com.solsavan.core.base.UiItem
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.SwitchData
import com.sybevex.core.ui.composables.uiList.SwitchItemData

/**
 * Rows are found by their tag (UiItem.getTitle() gives the tag), a switch row also by its subtitle (smart selection
 * names its options' rows by it). Enabling a row shows it busy while
 * its action runs; disabling it ends that.
 */
fun <T> MutableList<T>.setItemEnabled(tag: String, enabled: Boolean) {
    updateRow(tag) { item ->
        when (item) {
            is StandardItemData -> item.copy(isLoading = enabled)
            is SwitchData -> item.copy(isLoading = enabled)
            is SwitchItemData -> item.copy(isLoading = enabled)
            else -> item
        }
    }
}

@JvmName("setItemEnabledIn")
fun <T> setItemEnabled(items: MutableList<T>, tag: String, enabled: Boolean) = items.setItemEnabled(tag, enabled)

/** Turns the switch of the row with this tag on or off. */
fun <T> MutableList<T>.setSwitchChecked(tag: String, checked: Boolean) {
    updateRow(tag) { item ->
        when (item) {
            is SwitchData -> item.copy(isChecked = checked)
            is SwitchItemData -> item.copy(isChecked = checked)
            else -> item
        }
    }
}

/** Turns on (or, given false, off) the switch of every row (checking Admin grants every permission). */
fun <T> MutableList<T>.setSwitchesBefore(isChecked: Boolean = true) {
    for (index in indices) {
        val item = this[index]
        if (item is UiItem) item.title?.let { setSwitchChecked(it, isChecked) }
    }
}

@JvmName("setSwitchCheckedIn")
fun <T> setSwitchChecked(items: MutableList<T>, tag: String, checked: Boolean) = items.setSwitchChecked(tag, checked)

@Suppress("UNCHECKED_CAST")
private fun <T> MutableList<T>.updateRow(tag: String, update: (Any?) -> Any?) {
    for (index in indices) {
        val item = this[index]
        if (item is UiItem && (item.title == tag || (item as? SwitchItemData)?.itemSubtitle == tag)) this[index] = update(item) as T
    }
}
