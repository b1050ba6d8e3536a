package com.sybevex.core.ui.composables.socialAuthentication

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A social sign-in button: its title (the provider's name when none is given) and its press. */
@Composable
fun AuthenticationButton(
    modifier: Modifier,
    enabled: Boolean,
    text: String?,
    type: AuthenticationButtonType,
    onClick: () -> Unit,
) {
    OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Text(text = text ?: type.name)
    }
}
