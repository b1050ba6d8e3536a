/*
 * Draws a tappable merchant card and, under it, an optional menu of its dropdown options. A
 * remembered flag links the two: a tap flips it only when quick options are shown, and a menu pick
 * clears it before handing the pick to MerchantCardLambda.
 */
package com.sybevex.core.ui.composables.merchant

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.solsavan.core.utils.extensions.renderOptionList
import androidx.compose.ui.Modifier
import com.sybevex.core.ui.composables.others.SybeVexCard
import com.sybevex.core.ui.extensions.clickableWithEnabledCheck
import com.sybevex.core.ui.extensions.withContentDescription
import java.text.NumberFormat
import theme.LocalShapes

@Composable
fun MerchantCard(modifier: Modifier, data: MerchantCardData) {
    val shape = LocalShapes.current.medium

    val contentModifier = modifier.withContentDescription("MERCHANT_CARD")

    // A tap opens the card's menu under it (when it shows quick options); a pick closes it.
    val expanded = remember { mutableStateOf(false) }
    Column {
    SybeVexCard(
        modifier = contentModifier.clickableWithEnabledCheck(enabled = true) {
            if (data.showQuickOptions) expanded.value = !expanded.value
            // Runs on every tap, even when the menu does not toggle.
            data.onClick?.invoke()
        },
        shape = shape
    ) {
        MerchantCardContent(data)
    }
    // Index 3 selects MerchantCardLambda's dropdown branch, not a constraint block.
    if (expanded.value) data.dropdownOptions.renderOptionList { expanded.value = false; MerchantCardLambda(data, 3)(it) }
    }
}

val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance()
