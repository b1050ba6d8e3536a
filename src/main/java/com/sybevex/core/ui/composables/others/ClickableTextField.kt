package com.sybevex.core.ui.composables.others

import androidx.compose.foundation.clickable
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A read-only field showing text; a tap runs onClick (a picker opens). */
@Composable
fun ClickableTextField(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    OutlinedTextField(
        value = text,
        onValueChange = {},
        modifier = modifier.clickable(onClick = onClick),
        readOnly = true,
        enabled = false,
        singleLine = true,
    )
}
