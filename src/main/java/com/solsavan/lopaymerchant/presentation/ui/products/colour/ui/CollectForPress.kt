package com.solsavan.lopaymerchant.presentation.ui.products.colour.ui

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Launches a collector in this scope that passes the position of every press
 * emitted by [interactionSource] to [setOffset].
 *
 * @param interactionSource the interaction source the presses are read from.
 * @param setOffset called with the position of each press.
 */
internal fun CoroutineScope.collectForPress(
    interactionSource: InteractionSource,
    setOffset: (Offset) -> Unit
) {
    // Each call starts a separate collector that runs until this scope is cancelled.
    launch {
        interactionSource.interactions.collect { interaction ->
            if (interaction is PressInteraction.Press) {
                // Only presses are forwarded; releases and cancels are ignored, so the selector
                // stays at the last pressed position.
                setOffset(interaction.pressPosition)
            }
        }
    }
}
