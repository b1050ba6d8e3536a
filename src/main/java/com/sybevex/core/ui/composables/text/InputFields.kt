/*
 * Builds three fields from input data: a standard input that checks email text, an outlined field
 * driven entirely by StandardInputData with an error line and an optional focus request, and a
 * one-time-code field that keeps its own text. AnalyticsTextField also has an overload for callers
 * that hand in a composer, which runs the composable lambda by casting it to a (Composer, Int)
 * function. Both AnalyticsTextField forms accept analytics but never read it.
 */
package com.sybevex.core.ui.composables.text

import android.util.Patterns
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.foundation.background
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.StandardInput
import com.sybevex.core.ui.base.BaseMarker
import com.sybevex.core.ui.composables.inputs.StandardInputData

/**
 * A standard input that shows [errorMessage] under it while its (email) value is filled in and
 * not a valid address. The screens name the two parts errorMessage/data or errorValue/inputData.
 */
@Composable
fun ValidatedInputField(
    modifier: Modifier = Modifier,
    errorMessage: String? = null,
    data: StandardInputData? = null,
    errorValue: String? = errorMessage,
    inputData: StandardInputData? = data,
) {
    // If both inputData and data are null, nothing is drawn, not even the error line.
    val row = inputData ?: return
    Column(modifier.fillMaxWidth()) {
        StandardInput(content = row)
        // The check applies only to email keyboards and only once non-blank text is present, so
        // clearing the field hides the error again.
        val invalid = row.keyboardType == KeyboardType.Email && row.text.isNotBlank() &&
            !Patterns.EMAIL_ADDRESS.matcher(row.text).matches()
        // An invalid address with a null errorValue shows no message.
        if (invalid && errorValue != null) Text(errorValue, color = MaterialTheme.colorScheme.error)
    }
}

/** A standard input that can be disabled, takes focus when asked, and shows [errorText] under it when not empty. */
@Composable
fun AnalyticsTextField(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    requestFocus: Boolean = false,
    errorText: String = "",
    data: StandardInputData,
    analytics: BaseMarker? = null,
) {
    Column(modifier.fillMaxWidth()) {
        // An empty itemTitle drops the label.
        if (data.itemTitle.isNotEmpty()) LabelText(text = data.itemTitle)
        // Without a focusRequester in the data, the field gets a plain Modifier and the later
        // focus request does nothing.
        val focusModifier = data.focusRequester?.let { Modifier.focusRequester(it) } ?: Modifier
        // The field shows data.text, so the caller must write the value back for typing to appear.
        // Each edit is cut to maxLength before it reaches the callback.
        OutlinedTextField(
            value = data.text,
            onValueChange = { value -> data.onValueChange?.invoke(value.take(data.maxLength)) },
            modifier = focusModifier.fillMaxWidth(),
            enabled = enabled,
            isError = errorText.isNotEmpty(),
            placeholder = { Text(data.placeholder) },
            visualTransformation = data.visualTransformation,
            keyboardOptions = KeyboardOptions(data.capitalization, keyboardType = data.keyboardType, imeAction = data.imeAction),
            keyboardActions = data.keyboardAction,
            singleLine = data.maxLines == 1,
            maxLines = data.maxLines,
        )
        // isError and this message both depend on errorText being non-empty, so the outline and
        // the text appear together.
        if (errorText.isNotEmpty()) Text(errorText, color = MaterialTheme.colorScheme.error)
    }
    // Keyed on Unit, so the effect runs once each time it enters composition with requestFocus
    // true, not on every recomposition.
    if (requestFocus) LaunchedEffect(Unit) { data.focusRequester?.requestFocus() }
}

/** AnalyticsTextField for callers that hand in their composer; a null modifier stands at its default. */
@JvmName("AnalyticsTextFieldIn")
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AnalyticsTextField(
    modifier: Modifier?, enabled: Boolean, requestFocus: Boolean, errorText: String, data: StandardInputData,
    analytics: BaseMarker?, composer: Composer?, changed: Int, defaults: Int,
) {
    // A null modifier becomes Modifier, and changed and defaults are ignored in favour of 0. A
    // null composer throws a NullPointerException at the !!.
    val content: @Composable () -> Unit = { AnalyticsTextField(modifier ?: Modifier, enabled, requestFocus, errorText, data, analytics) }
    (content as (Composer, Int) -> Unit)(composer!!, 0)
}

/**
 * A code field: it keeps what is typed (cut at the data's maxLength) and hands each edit to
 * onValueChange, takes focus when the data asks, and shows the data's weight, colours and
 * transformation.
 */
@Composable
fun OTPTextField(modifier: Modifier = Modifier, data: OTPTextFieldData) {
    // The typed code lives here and resets to empty whenever a different focusRequester is passed;
    // the data never supplies a value, so onValueChange only reports edits.
    val code = remember(data.focusRequester) { mutableStateOf("") }
    // A null background leaves the column transparent.
    Column(modifier.fillMaxWidth().background(data.background ?: Color.Transparent)) {
        // The stored code never exceeds maxLength: with maxLength 6, pasting eight digits keeps
        // and reports the first six.
        OutlinedTextField(
            value = code.value,
            onValueChange = { value ->
                code.value = value.take(data.maxLength)
                data.onValueChange(code.value)
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(data.focusRequester)
                .semantics { contentDescription = data.textFieldDescription },
            textStyle = TextStyle(color = data.textColor ?: Color.Unspecified, fontWeight = data.fontWeight),
            placeholder = { Text(data.placeholder) },
            visualTransformation = data.visualTransformation ?: VisualTransformation.None,
            keyboardOptions = KeyboardOptions(data.capitalization, keyboardType = data.keyboardType, imeAction = data.imeAction),
            keyboardActions = data.keyboardAction,
            singleLine = data.maxLines == 1,
            maxLines = data.maxLines,
        )
    }
    // Keyed on the requester, so a new focusRequester asks for focus again while data.requestFocus
    // is true.
    if (data.requestFocus) LaunchedEffect(data.focusRequester) { data.focusRequester.requestFocus() }
}
