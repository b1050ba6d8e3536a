package com.sybevex.core.ui.composables.pos

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.J0_2
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import theme.LocalAppColors

/**
 * The quantity stepper of a cart row: [quantity] kept as state (set again when the row's quantity
 * changes), - and + steps (CounterStepAction) that report the new count to [onUpdateQuantity].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun QuantityControllerProxy(modifier: Modifier, quantity: Int, onUpdateQuantity: (Any) -> Any) {
    val count = remember { J0_2(quantity) }
    LaunchedEffect(quantity) { QuantityControllerSetQuantity(quantity, count)(this) }
    Row(modifier.background(LocalAppColors.current.primary, CircleShape), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = remember(onUpdateQuantity) { CounterStepAction(onUpdateQuantity, count, 0) } as () -> Unit) { Text("-", color = Color.White) }
        AnimatedQuantityText(count.q())
        IconButton(onClick = remember(onUpdateQuantity) { CounterStepAction(onUpdateQuantity, count, 1) } as () -> Unit) { Text("+", color = Color.White) }
    }
}
