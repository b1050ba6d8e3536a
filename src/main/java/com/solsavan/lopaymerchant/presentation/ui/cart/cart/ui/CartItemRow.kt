/*
 * Lays out one cart line as a full-width row, with the label column at the start and the amount at
 * the end.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.cart.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.sybevex.core.ui.composables.pos.CartItemData

/** One product line of the cart: quantity and name, variant, and amount; a tap edits the line. */
@Composable
fun CartItemRow(item: CartItemData) {
    // The row is clickable only when the item carries an onClick, so rows without one take no
    // taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(enabled = item.onClick != null) { item.onClick?.invoke() },
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column {
            // Quantity 2 and title Tea show as "2 × Tea".
            Text(text = "${item.quantity} × ${item.itemTitle}")
            // An empty variant name adds no second line.
            if (item.variantName.isNotEmpty()) Text(text = item.variantName)
        }
        Text(text = item.amount)
    }
}
