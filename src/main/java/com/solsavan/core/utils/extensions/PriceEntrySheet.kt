package com.solsavan.core.utils.extensions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.domain.domain.model.common.asUIText
import com.sybevex.core.ui.composables.keypad.PriceEntrySheetData
import com.sybevex.core.ui.composables.keypad.PriceSheetAction

/** The keypad's keys, row by row; the empty key deletes the last digit. */
private val keypadRows = listOf(listOf("1", "2", "3"), listOf("4", "5", "6"), listOf("7", "8", "9"), listOf("00", "0", ""))

/**
 * The price entry sheet: its title, the price typed so far, a keypad that hands each key to
 * onPriceUpdate, and the cancel (Close) and confirm (Done, while the price is valid) buttons.
 */
@Composable
fun renderPriceEntrySheet(modifier: Modifier?, state: PriceEntrySheetData) {
    Column(modifier = (modifier ?: Modifier).fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(state.itemTitle)
        Text(state.price.asUIText(), modifier = Modifier.padding(vertical = 16.dp))
        keypadRows.forEach { keys ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                keys.forEach { key ->
                    TextButton(onClick = { state.onPriceUpdate(key) }, modifier = Modifier.weight(1f)) { Text(key.ifEmpty { "⌫" }) }
                }
            }
        }
        Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { state.onAction(PriceSheetAction.Close) }, modifier = Modifier.weight(1f)) { Text(state.secondaryCTATitle) }
            Button(onClick = { state.onAction(PriceSheetAction.Done) }, enabled = state.priceValid && !state.isLoading, modifier = Modifier.weight(1f)) { Text(state.ctaTitle) }
        }
    }
}
