/*
 * Pairs a selectable label button with a dropdown of the given options. Tapping the button opens
 * the menu. Picking an item closes it and passes that item's optionTag to selectedCallback;
 * dismissing closes it with no callback. selectedOption and the title go straight to the button.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.ui.dropdown.DropdownOptionsItem
import com.solsavan.core.utils.extensions.AppDropdownMenu
import com.solsavan.core.utils.extensions.CustomDropdownMenuItem
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.SelectableLabelButton

/**
 * The "other" amount button beside the fixed ones: a tap opens the remaining options, and a pick
 * hands its tag to [selectedCallback].
 */
@Composable
fun OtherOptionsSection(
    spaceCompactModifier: Modifier,
    selectedOption: Boolean,
    list: List<DropdownOptionsItem>,
    otherOptionsTitle: String,
    selectedCallback: (String) -> Unit,
) {
    // Remembered locally, so the menu's open state belongs to this section and starts closed again
    // if the section leaves composition.
    var expanded by remember { mutableStateOf(false) }
    Box(spaceCompactModifier) {
        // The button only opens the menu; selectedCallback is never called from it.
        SelectableLabelButton(Modifier, selectedOption, otherOptionsTitle) { expanded = true }
        AppDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // With an empty list a tap still sets expanded, but there is nothing to pick. Each
            // item closes the menu before it calls back.
            list.forEach { option ->
                CustomDropdownMenuItem({ expanded = false; selectedCallback(option.optionTag) }, option.optionTitle)
            }
        }
    }
}
