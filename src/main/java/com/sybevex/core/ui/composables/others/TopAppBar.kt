/*
 * Draws a sheet's top bar as one full-width row: the title on the left and a close icon button
 * pinned to the end.
 */
package com.sybevex.core.ui.composables.others

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A sheet's top bar: its title, and a close button that runs [onSwitchClicked]. */
@Composable
fun TopAppBar(modifier: Modifier = Modifier, title: String, onSwitchClicked: () -> Unit) {
    // The title and the button are centred vertically against each other.
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f gives the title all the width the button leaves, so a long title stays left of
        // the button instead of pushing it out.
        Text(title, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
        IconButton(onClick = onSwitchClicked) { Icon(Icons.Filled.Close, contentDescription = null) }
    }
}
