package com.sybevex.core.ui.composables.others

import androidx.compose.runtime.inComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.solsavan.core.utils.extensions.AppDropdownMenu
import com.solsavan.core.utils.extensions.CustomDropdownMenuItem

/** A dropdown menu of one action: [text], shown while [expanded]; a tap runs [onClick], closing it runs [onDismiss]. */
@Composable
fun ActionDropdownMenu(text: String, expanded: Boolean, onDismiss: () -> Unit, onClick: () -> Unit) =
    AppDropdownMenu(expanded = expanded, onDismissRequest = onDismiss) { CustomDropdownMenuItem(onClick, text) }

/** [ActionDropdownMenu] for callers that hand in their composer. */
@JvmName("ActionDropdownMenuIn")
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ActionDropdownMenu(text: String, expanded: Boolean, onDismiss: () -> Unit, onClick: () -> Unit, composer: Composer, changed: Int) {
    inComposer(composer) { ActionDropdownMenu(text, expanded, onDismiss, onClick) }
}
