/*
 * Sets the given ready flag to true once, from an effect keyed on Unit that runs when this first
 * enters composition.
 */
package com.sybevex.core.ui.composables.others

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
internal fun AddressFormReadyEffect(isReady: MutableState<Boolean>) {
    LaunchedEffect(Unit) {
        isReady.value = true
    }
}
