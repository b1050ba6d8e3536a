package com.sybevex.core.ui.composables.pos

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The cart's footer: the amount (tapping it edits the sale) and, while the cart has products, the
 * split button; both wait while the cart is loading.
 */
@Composable
fun PosCartFooter(
    modifier: Modifier,
    amount: String,
    splitCta: String,
    onAmountClick: () -> Unit,
    onSplitClick: () -> Unit,
    isLoading: Boolean,
    hasProducts: Boolean
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = amount, modifier = Modifier.clickable(enabled = !isLoading, onClick = onAmountClick))
        if (hasProducts) {
            TextButton(onClick = onSplitClick, enabled = !isLoading) { Text(text = splitCta) }
        }
    }
}
