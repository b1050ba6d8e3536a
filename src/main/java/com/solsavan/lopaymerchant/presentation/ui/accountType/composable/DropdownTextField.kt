/*
 * Shows a dropdown's current value as a full-width row ending in a drop-down arrow. The caller
 * owns the menu and whether it is open.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The chosen value of a dropdown, with its arrow; a click, while enabled, opens the menu. */
@Composable
fun DropdownTextField(modifier: Modifier = Modifier, value: String, enabled: Boolean, onClick: () -> Unit) {
    // With enabled false, taps are ignored but the row is drawn the same way.
    Row(
        modifier = modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 gives the text all the width the arrow leaves, so the arrow stays at the end
        // even for short values.
        Text(text = value, modifier = Modifier.weight(1f))
        // With no content description, screen readers announce only the value.
        Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
    }
}
