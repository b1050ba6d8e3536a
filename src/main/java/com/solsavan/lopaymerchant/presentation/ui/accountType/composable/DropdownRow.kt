package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.dropdown.DropdownItemData
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.DropdownListItem
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.ListItemContent
import com.sybevex.core.ui.composables.uiList.UIListRow
import com.sybevex.core.ui.composables.uiList.UiListRow

/** A dropdown row whose parent is drawn as a list row when it is one, else as its list item. */
@Composable
fun DropdownRow(modifier: Modifier, data: DropdownItemData) = DropdownListItem(modifier, data) { parentModifier ->
    val parent = data.parentData
    if (parent is UIListRow) UiListRow(parentModifier, parent) else ListItemContent(parentModifier, parent)
}
