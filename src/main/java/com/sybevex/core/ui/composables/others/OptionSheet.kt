package com.sybevex.core.ui.composables.others

import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.LocalAppColors
import theme.LocalAppTypography

/** A tile's option menu: while visible it offers the one option, [title], which runs onConfirm; dismissing it runs onDismiss. */
@Composable
fun OptionSheet(title: String, visible: Boolean, onDismiss: () -> Any?, onConfirm: () -> Any?) {
    DropdownMenu(expanded = visible, onDismissRequest = { onDismiss() }) {
        DropdownMenuItem(
            text = { Text(text = title, style = LocalAppTypography.current.body, color = LocalAppColors.current.onSurface) },
            onClick = { onConfirm() },
        )
    }
}
