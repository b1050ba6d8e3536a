package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.sybevex.core.ui.composables.inputs.TextFieldData

/** Sets the text of the field tagged title, if the list holds one. */
fun SnapshotStateList<TextFieldData>.setItemSubtitle(title: String, subtitle: String) {
    val index = indexOfFirst { it.itemTag == title }
    if (index > -1) this[index] = this[index].copy(text = subtitle)
}
