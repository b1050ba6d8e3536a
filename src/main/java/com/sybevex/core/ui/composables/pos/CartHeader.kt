package com.sybevex.core.ui.composables.pos

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.domain.data.local.LocalisationService

/**
 * The cart button of the selling sheets: the cart icon and the number of items in it. Offline the
 * button shows but cannot be tapped.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun CartHeader(
    count: Int,
    isConnected: Boolean,
    modifier: Modifier,
    localisationService: LocalisationService,
    onClick: () -> Unit
) {
    Row(modifier.clickable(enabled = isConnected, onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Outlined.ShoppingCart, contentDescription = null)
        Text(text = count.toString(), modifier = Modifier.padding(start = 4.dp))
    }
}
