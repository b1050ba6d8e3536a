/*
 * Draws the charge screen's one or two action buttons in a column. The reader button appears only
 * while showPayWithCardButton is true. The options button is always shown, and its label,
 * secondary style and spinner depend on whether the reader button is there. ActionButtons wraps
 * the same composable behind a plain (Composer, Int) call, for callers that pass their own
 * composer.
 */
package com.solsavan.lopaymerchant.presentation.ui.charge.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.domain.data.local.LocalisationService
import com.solsavan.core.enums.SmartSelectionOptions
import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.ActionButton
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction

/**
 * The charge screen's buttons, [optionHeight] dp tall: pay with the connected card reader (shown
 * only while one is connected), and the payment options, enabled by [isOptionEnabled].
 */
@Composable
internal fun ChargeActionButtons(
    modifier: Modifier, isLoading: Boolean, showPayWithCardButton: Boolean, isOptionEnabled: Boolean, optionHeight: Float,
    smartSelectionOptions: SmartSelectionOptions, service: LocalisationService, onPayWithCard: () -> Unit, onOptions: () -> Unit,
) {
    // Both buttons fill the width and take the same height, optionHeight in dp.
    Column(modifier) {
        // With no reader connected this button is left out, and the options button becomes the
        // main one.
        if (showPayWithCardButton) {
            // This button has no enabled argument, so it can be tapped even while the amount is
            // zero.
            ActionButton(
                modifier = Modifier.fillMaxWidth().height(optionHeight.dp),
                title = service.saleReaderTitle,
                isLoading = isLoading,
                onClick = onPayWithCard,
            )
        }
        // Disabled smart selection gives the plain charge label; any other option shows the smart
        // selection label. The spinner goes on one button only: on the reader button when it is
        // shown, otherwise on this one. For example, with isLoading true and no reader, this
        // button spins.
        ActionButton(
            modifier = Modifier.fillMaxWidth().height(optionHeight.dp),
            title = if (smartSelectionOptions == SmartSelectionOptions.Disabled) service.saleChargeCTA else service.dashSmartSelection,
            isSecondary = showPayWithCardButton,
            isLoading = isLoading && !showPayWithCardButton,
            enabled = isOptionEnabled,
            onClick = onOptions,
        )
    }
}

/** [ChargeActionButtons] under the name and compiled form the charge layout calls, on the card actions. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "UnusedReceiverParameter")
fun CardAction.Companion.ActionButtons(
    modifier: Modifier, isLoading: Boolean, showPayWithCardButton: Boolean, isOptionEnabled: Boolean, optionHeight: Float,
    smartSelectionOptions: SmartSelectionOptions, service: LocalisationService, onPayWithCard: Function0<*>, onOptions: Function0<*>,
    composer: Composer, changed: Int,
) {
    // The callbacks arrive as Function0<*> and are wrapped in () -> Unit lambdas that drop their
    // results. The content is then run with the caller's composer and a changed value of 0.
    val content: @Composable () -> Unit = {
        ChargeActionButtons(
            modifier, isLoading, showPayWithCardButton, isOptionEnabled, optionHeight, smartSelectionOptions, service,
            { onPayWithCard() }, { onOptions() },
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
