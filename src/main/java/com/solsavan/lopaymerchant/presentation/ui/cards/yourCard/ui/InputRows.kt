package com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import com.solsavan.core.base.UIRowOption
import com.sybevex.core.ui.composables.inputs.ContactNumberInputData
import com.sybevex.core.ui.composables.inputs.StandardInputData
import com.sybevex.core.ui.composables.text.LabelText

/** A titled text input: each edit goes to the row's onValueChange; an actionable row (a picker) is a tap that goes there instead. */
@Composable
fun StandardInput(modifier: Modifier = Modifier, content: StandardInputData) {
    val actionable = UIRowOption.IsActionable in content.uiRowOptions
    Column(modifier.fillMaxWidth().then(if (actionable) Modifier.clickable { content.onValueChange?.invoke(content.text) } else Modifier)) {
        if (content.itemTitle.isNotEmpty()) LabelText(text = content.itemTitle)
        OutlinedTextField(
            value = content.text,
            enabled = !actionable,
            onValueChange = { value -> content.onValueChange?.invoke(value.take(content.maxLength)) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(content.placeholder) },
            visualTransformation = content.visualTransformation,
            keyboardOptions = KeyboardOptions(
                capitalization = content.capitalization,
                keyboardType = content.keyboardType,
                imeAction = content.imeAction,
            ),
            keyboardActions = content.keyboardAction,
            singleLine = content.maxLines == 1,
            maxLines = content.maxLines,
        )
    }
}

/**
 * A titled phone number input: the country code (tapped to change it) beside the number. It keeps
 * what is typed, and the caller's text replaces it when that changes.
 */
@Composable
fun ContactNumberInput(modifier: Modifier = Modifier, content: ContactNumberInputData) {
    val inputText = remember(content.text) { mutableStateOf(content.text) }
    Column(modifier.fillMaxWidth()) {
        if (content.itemTitle.isNotEmpty()) LabelText(text = content.itemTitle)
        Row {
            TextButton(onClick = content.onCountryCodeClick) { Text(content.countryCode) }
            OutlinedTextField(
                value = inputText.value,
                onValueChange = { inputText.value = it; content.onValueChange(it) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(content.placeholder.ifEmpty { content.exampleNumber }) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = content.imeAction),
                keyboardActions = content.keyboardAction,
                singleLine = true,
            )
        }
    }
}

/**
 * ContactNumberInput for Kotlin callers that hand in their composer (Java callers reach the
 * composable itself under this signature).
 */
@JvmName("ContactNumberInputInComposer")
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ContactNumberInput(modifier: Modifier?, content: ContactNumberInputData, composer: Composer?, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = { ContactNumberInput(modifier ?: Modifier, content) }
    (body as (Composer, Int) -> Unit)(composer!!, 0)
}

/** The invite form's name for StandardInput. */
@Composable
fun CardActionInputField(modifier: Modifier = Modifier, inputData: StandardInputData) = StandardInput(modifier, inputData)

/** The description sheet's name for StandardInput. */
@Composable
fun CustomInput(modifier: Modifier = Modifier, inputData: StandardInputData) = StandardInput(modifier, inputData)

/** The manage-member form's name for StandardInput. */
@Composable
fun InputField(modifier: Modifier = Modifier, data: StandardInputData) = StandardInput(modifier, data)

/** StandardInput for callers that hand in their composer (the redeem code sheet's field). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun InputRow(modifier: Modifier?, content: StandardInputData, composer: Composer?, changed: Int, defaults: Int) {
    val body: @Composable () -> Unit = { StandardInput(modifier ?: Modifier, content) }
    (body as (Composer, Int) -> Unit)(composer!!, 0)
}
