/*
 * Suspending effect body that copies the current data.text into the placeholder state.
 */
package com.sybevex.core.ui.composables.inputs

import androidx.compose.runtime.MutableState

internal suspend fun chargeInputTextStateEffect(data: ChargeInputData, inputText: MutableState<String>) {
    inputText.value = data.text
}
