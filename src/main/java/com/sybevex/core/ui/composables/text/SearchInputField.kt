package com.sybevex.core.ui.composables.text

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction

/**
 * The search box over a list: one line of text with the hint while empty; each change goes to
 * onValueChange, and the keyboard's search key closes the keyboard.
 */
@Composable
fun SearchInputField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String,
    enabled: Boolean = true,
    focusRequester: FocusRequester? = null,
    onValueChange: (String) -> Unit,
) {
    val focusManager = LocalFocusManager.current
    TextField(
        value = text,
        onValueChange = onValueChange,
        modifier = if (focusRequester != null) modifier.focusRequester(focusRequester) else modifier,
        enabled = enabled,
        singleLine = true,
        placeholder = { Text(hint) },
        leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { focusManager.clearFocus() }),
    )
}

/** The same field for callers that name the hint placeholder. */
@Composable
fun SearchInputField(modifier: Modifier = Modifier, text: String, placeholder: String, onValueChange: (String) -> Unit) =
    SearchInputField(modifier, text, hint = placeholder, onValueChange = onValueChange)
