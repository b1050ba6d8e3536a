/*
 * Holds its own text in rememberSaveable state, so the text outlives configuration changes. The
 * error flag is recomputed from that text on every recomposition. Email mode also switches the
 * keyboard to the email layout.
 */
package com.solsavan.lopaymerchant.presentation.ui.teams.invite.ui

import android.util.Patterns
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.sybevex.core.ui.composables.text.LabelText

/**
 * A labelled input that keeps its own text and hands each edit on. With [emailValidation] it takes
 * an email address and shows an error while the text is not one.
 */
@Composable
fun InputView(
    label: String,
    placeholder: String,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    emailValidation: Boolean = false,
    onValueChange: (String) -> Unit,
) {
    // The text always starts empty and there is no parameter to preset it, so the caller sees the
    // value only through onValueChange.
    var text by rememberSaveable { mutableStateOf("") }
    // The label sits above the field, and both fill the available width.
    Column(Modifier.fillMaxWidth()) {
        LabelText(text = label)
        OutlinedTextField(
            value = text,
            onValueChange = { text = it; onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(placeholder) },
            isError = emailValidation && text.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(text).matches(),
            keyboardOptions = KeyboardOptions(
                capitalization = capitalization,
                keyboardType = if (emailValidation) KeyboardType.Email else KeyboardType.Text,
            ),
            singleLine = true,
        )
    }
}
