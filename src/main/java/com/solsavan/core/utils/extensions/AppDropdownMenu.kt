package com.solsavan.core.utils.extensions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's dropdown menu: shown while [expanded], closed through [onDismissRequest]. */
@Composable
fun AppDropdownMenu(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) = DropdownMenu(expanded = expanded, onDismissRequest = onDismissRequest, modifier = modifier, content = content)

/** AppDropdownMenu whose entries are a hand-made composable lambda, run with the menu's column scope. */
@Composable
fun CustomDropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    content: ComposableLambda,
) = AppDropdownMenu(modifier, expanded, onDismissRequest) { content(this, currentComposer, 0) }

/** One entry of the app's dropdown menu: its text, and what a tap runs. */
@Composable
fun CustomDropdownMenuItem(onClick: Function0<*>, text: String) =
    DropdownMenuItem(text = { Text(text) }, onClick = { onClick() })
