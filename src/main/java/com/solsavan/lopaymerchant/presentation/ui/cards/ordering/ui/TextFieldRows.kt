package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.solsavan.core.base.UiItem
import com.sybevex.core.ui.composables.inputs.TextFieldData
import com.sybevex.core.ui.composables.uiList.StandardItemData

/** Sets the text of the field tagged title, if the list holds one. */
fun SnapshotStateList<TextFieldData>.setItemSubtitle(title: String, subtitle: String) {
    val index = indexOfFirst { it.itemTag == title }
    if (index > -1) this[index] = this[index].copy(text = subtitle)
}

/** Sets the subtitle of the standard row tagged title, if the list holds one. */
@JvmName("setStandardItemSubtitle")
fun SnapshotStateList<UiItem>.setItemSubtitle(title: String, subtitle: String) {
    val index = indexOfFirst { it.title == title }
    (getOrNull(index) as? StandardItemData)?.let { this[index] = it.copy(itemSubtitle = subtitle) }
}
