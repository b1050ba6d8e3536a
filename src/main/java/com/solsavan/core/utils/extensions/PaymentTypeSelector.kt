/*
 * Lets the user choose how a charge is paid: filter chips for Terminal, then Cash, followed by an
 * info icon button. The chosen type is kept in remembered state, so the highlight survives
 * recomposition. Each tap also reports the type to onPaymentTypeSelected.
 */
package com.solsavan.core.utils.extensions

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.solsavan.core.enums.PaymentType

/** Card reader or cash for the charge (the reader first), with an info button beside them. */
@Composable
fun PaymentTypeSelector(
    modifier: Modifier,
    isEnabled: Boolean,
    onInfoClick: () -> Unit,
    onPaymentTypeSelected: (PaymentType) -> Unit
) {
    // Starts at Terminal on first composition and changes only when a chip here is tapped.
    var selected by remember { mutableStateOf(PaymentType.Terminal) }
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // The chip labels are the enum names as written. isEnabled disables both chips.
        listOf(PaymentType.Terminal, PaymentType.Cash).forEach { type ->
            FilterChip(
                selected = selected == type,
                onClick = {
                    selected = type
                    onPaymentTypeSelected(type)
                },
                label = { Text(type.name) },
                enabled = isEnabled
            )
        }
        // The info button does not take isEnabled, so it stays tappable while the chips are
        // disabled.
        IconButton(onClick = onInfoClick) { Icon(Icons.Outlined.Info, contentDescription = null) }
    }
}
