/*
 * Picks, by a list position, which localised paragraph a lazy list item shows and returns a
 * composable lambda for LazyItemScope that draws it with ConditionalText, padded using the given
 * Spacing.
 */
package com.solsavan.lopaymerchant.presentation.ui.devices.businessTerminal.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.theme.Spacing

import com.sybevex.core.ui.composables.text.ConditionalText

/**
 * The when runs when this function is called, not during composition. The index picks the branch
 * once, and the returned lambda reads the localisation text only when it composes.
 */
fun BusinessTerminalItemContent(
    bottomSheet: BusinessTerminalBottomSheet,
    dimensions: Spacing,
    index: Int
): @Composable LazyItemScope.() -> Unit = when (index) {
    0 -> {
        {
            ConditionalText(
                modifier = Modifier.padding(vertical = dimensions.extraLarge),
                text = bottomSheet.localisationService.s700IntroBody
            )
        }
    }

    // Index 1 pads only the top edge, while the other two cases pad above and below.
    1 -> {
        {
            ConditionalText(
                modifier = Modifier.padding(top = dimensions.extraLarge),
                text = bottomSheet.localisationService.s700PairBody
            )
        }
    }

    else -> {
        {
            // Every other index falls here and shows the set-up text, including negatives and any
            // value above 1.
            ConditionalText(
                modifier = Modifier.padding(vertical = dimensions.extraLarge),
                text = bottomSheet.localisationService.s700SetUpBody
            )
        }
    }
}
