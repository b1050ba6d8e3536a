package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.dropdown.DropdownItemData
import app.ui.dropdown.DropdownOptionsItem
import com.sybevex.core.ui.composables.filter.FilterComposableModel
import com.sybevex.core.ui.composables.uiList.StandardItemData
import com.sybevex.core.ui.composables.uiList.UIListRow
import com.sybevex.core.ui.composables.uiList.UiListRow
import com.sybevex.core.ui.extensions.clickableItem

/** A dropdown row: its parent row ([parent] draws it), whose tap opens the options; picking one hands it to the row. */
@Composable
fun DropdownListItem(
    modifier: Modifier = Modifier, data: DropdownItemData,
    parent: @Composable (Modifier) -> Unit = { ListItemContent(it, data.parentData) },
) {
    var expanded by remember { mutableStateOf(false) }
    Box(modifier) {
        // An actionable row takes the tap itself, so a row without its own click opens the options.
        val row = data.parentData
        if (row is StandardItemData && row.onClick == null) ListItemContent(Modifier, row.copy(onClick = { expanded = true }))
        // A row with a tap of its own (a payment link, an invoice) opens the options from its action icon.
        else if (row is StandardItemData && row.onCTAVectorClick == null) ListItemContent(Modifier, row.copy(onCTAVectorClick = { expanded = true }))
        else if (row is UIListRow && row.onClick == null) UiListRow(Modifier, row.copy(onClick = { expanded = true }))
        // A filter chip under a dropdown (a type or status pick) takes the tap too, with a click that does nothing of its own.
        else if (row is FilterComposableModel) ListItemContent(Modifier, row.copy(onClick = { expanded = true; row.onClick() }))
        else parent(Modifier.clickableItem { expanded = true })
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            data.options.filterIsInstance<DropdownOptionsItem>().forEach { option ->
                DropdownMenuItem(
                    text = { Text(option.optionTitle) },
                    leadingIcon = option.imageVector?.let { icon ->
                        { Icon(icon, contentDescription = null, tint = option.optionTint ?: Color.Unspecified) }
                    },
                    onClick = {
                        expanded = false
                        data.onOptionSelected(option)
                    },
                )
            }
        }
    }
}
