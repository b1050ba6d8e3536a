/*
 * Lays out a merchant card's body on a full-width, padded background, which is surface-coloured
 * when the row options ask for inverted colours. A currency symbol held in state is seeded from
 * the shared currencyFormat and handed to the layout. A keyed effect reruns currencyEffect
 * whenever the balance's currency code changes.
 */
package com.sybevex.core.ui.composables.merchant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.solsavan.core.base.UIRowOption
import theme.LocalDimens
import app.theme.ThemeColors

@Composable
internal fun MerchantCardContent(data: MerchantCardData) {
    val dimens = LocalDimens.current
    val colours = ThemeColors.LocalColorScheme.current
    val invertColours = data.uiRowOptions.contains(UIRowOption.InvertColours)
    val cardColour = if (invertColours) colours.surface else colours.background

    val currencySymbol = remember { mutableStateOf(currencyFormat.currency?.symbol ?: "") }

    LaunchedEffect(data.balance.currencyCode) {
        currencyEffect(data, currencySymbol)
    }

    // The background comes before the padding, so the padded area is coloured too.
    val modifier = Modifier
        .background(color = cardColour)
        .padding(dimens.defaultPadding)
        .fillMaxWidth()

    ConstraintLayout(modifier) {
        merchantCardLayout(data, dimens, currencySymbol)
    }
}
