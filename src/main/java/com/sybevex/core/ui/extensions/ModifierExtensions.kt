package com.sybevex.core.ui.extensions

import androidx.compose.ui.Modifier

/** The tap modifiers of this package, called with the modifier as the first argument. */
object ModifierExtensions {
    fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier = modifier.clickable(enabled, onClick)

    fun clickableWithEnabled(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier = modifier.clickable(enabled, onClick)
}
