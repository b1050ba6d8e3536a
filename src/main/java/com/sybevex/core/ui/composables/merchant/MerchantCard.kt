package com.sybevex.core.ui.composables.merchant

import androidx.compose.runtime.Composable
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

    SybeVexCard(
        modifier = contentModifier.clickableWithEnabledCheck(enabled = true) {
            data.onClick?.invoke()
        },
        shape = shape
    ) {
        MerchantCardContent(data)
    }
}

/**
 * Built once with the default locale on first use, so later locale changes are not picked up.
 */
val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance()
