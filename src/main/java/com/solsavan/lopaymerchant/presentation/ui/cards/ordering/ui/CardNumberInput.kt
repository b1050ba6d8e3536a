/*
 * Keeps a card number in local state that holds only digits, 16 at most, and reports each accepted
 * change through data.onValueChange. A rejected edit changes neither the shown text nor the
 * callback. The keyboard's done key calls data.onDone when it is set.
 */
package com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.sybevex.core.ui.composables.cardNumber.CardNumberInputData

/** A card number field: takes digits up to 16, hands each accepted edit on, and runs onDone on the keyboard's done key. */
@Composable
fun CardNumberInput(modifier: Modifier, data: CardNumberInputData) {
    // Starts empty and is remembered without keys, so a new data neither clears nor fills the
    // field.
    var number by remember { mutableStateOf("") }
    OutlinedTextField(
        value = number,
        onValueChange = { value ->
            if (value.length <= 16 && value.all { it.isDigit() }) {
                // Reached only for edits that pass both checks: typing a 17th digit, or pasting
                // text with a space, keeps the old value and fires no callback.
                number = value
                // Runs after the state update and gets the whole new text, not the typed change;
                // clearing the field is reported too.
                data.onValueChange(value)
            }
        },
        modifier = modifier,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { data.onDone?.invoke() }),
    )
}
