/*
 * Turns a DropdownMenuItemData into a drawn option. SectionHeader unpacks the item's fields and
 * swaps a null modifier for Modifier, and DropdownOptionRow lays out the row, using enabled for
 * the click and falling back to unspecified colours when none are given.
 */
package com.solsavan.core.utils.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ui.dropdown.DropdownMenuItemData

/** One entry of a dropdown menu: its icon and title, clickable while enabled. */
@Composable
fun SectionHeader(modifier: Modifier?, data: DropdownMenuItemData) {
    // The fields map one to one, and data.enabled is what blocks a click on a disabled item.
    DropdownOptionRow(
        onClick = data.onClick,
        title = data.itemTitle,
        textColor = data.labelColor,
        iconColor = data.imageColor,
        icon = data.imageVector,
        modifier = modifier ?: Modifier,
        enabled = data.enabled
    )
}

/** A dropdown option: optional icon before the title, both tinted when a colour is given. */
@Composable
fun DropdownOptionRow(
    onClick: () -> Unit,
    title: String,
    textColor: Color?,
    iconColor: Color?,
    icon: ImageVector?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Padding comes after clickable, so the 8dp of vertical padding lies inside the touch area and
    // the whole padded row responds to a tap.
    Row(
        modifier = modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null iconColor gives Color.Unspecified, which draws the icon untinted.
        if (icon != null) Icon(imageVector = icon, contentDescription = null, tint = iconColor ?: Color.Unspecified)
        // A null textColor gives Color.Unspecified, which lets Text fall back to its style or
        // content colour.
        Text(text = title, color = textColor ?: Color.Unspecified)
    }
}
