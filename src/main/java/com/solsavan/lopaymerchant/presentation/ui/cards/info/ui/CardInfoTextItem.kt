/*
 * Builds the lazy-list item lambda that shows either the screen's title or its body, centred, with
 * the title in bold. The lambda reads the text from the view model's Compose state instead of
 * taking a string, so what it shows follows that state.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.info.ui

import androidx.compose.runtime.*
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.solsavan.lopaymerchant.presentation.ui.cards.info.viewModel.CardInfoViewModel
import com.sybevex.core.ui.composables.text.ConditionalText
import app.theme.CustomTypography
import app.theme.Spacing

/**
 * Lazy-list item with the centred title (mode 0) or the centred body text (any other mode).
 */
fun CardInfoTextItem(
    viewModel: CardInfoViewModel,
    spacings: Spacing,
    textStyles: CustomTypography,
    mode: Int
): @Composable LazyItemScope.() -> Unit = {
    when (mode) {
        // The item reads .value inside the composable lambda, so it subscribes to that state and
        // redraws after a later setTitle or setBody call without the list being rebuilt.
        0 -> ConditionalText(
            modifier = Modifier
                .padding(top = spacings.medium),
            text = viewModel.titleText.value,
            style = textStyles.headlineMedium.copy(
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        )
        else -> ConditionalText(
            modifier = Modifier
                .padding(top = spacings.small),
            text = viewModel.bodyText.value,
            style = textStyles.titleLarge.copy(
                textAlign = TextAlign.Center
            )
        )
    }
}
