/*
 * Draws a single-line outlined email entry whose text lives in the caller's MutableState. The
 * caller reads the typed address from that state, and the caller's checkState decides whether it
 * is valid. Both the error and the keyboard's Go depend on functions the caller passes in.
 */
package com.solsavan.lopaymerchant.presentation.ui.receipts.share.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * The email receipt screen's address field: edits [emailState], shows [errorText] while a typed
 * address fails [checkState], and runs [onGoPressed] on the keyboard's Go.
 */
@Composable
fun EmailField(
    emailState: MutableState<String>,
    onGoPressed: () -> Unit,
    checkState: () -> Boolean,
    labelText: String,
    placeholder: String,
    errorText: String,
    keyboardType: KeyboardType,
) {
    // With nothing typed the check is skipped, so an empty field never shows the error. With "ab"
    // typed and checkState returning false, the error text appears.
    val isError = emailState.value.isNotEmpty() && !checkState()
    // Typed capitals are lowercased before they are stored in the state.
    OutlinedTextField(
        value = emailState.value,
        onValueChange = { emailState.value = it.lowercase() },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(labelText) },
        placeholder = { Text(placeholder) },
        isError = isError,
        supportingText = if (isError) ({ Text(errorText) }) else null,
        singleLine = true,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = ImeAction.Go),
        keyboardActions = KeyboardActions(onGo = { onGoPressed() }),
    )
}
