/*
 * Chooses, by showDone, between a two-button footer and a lone Create new button. Either way the
 * same loading flag is passed on.
 */
package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A list sheet's footer: Done over Create new; without [showDone] only Create new is shown.
 */
@Composable
fun Footer(
    modifier: Modifier = Modifier,
    ctaDone: String,
    createNew: String,
    isLoading: Boolean = false,
    showDone: Boolean = true,
    onDoneClick: () -> Unit,
    onCreateNew: () -> Unit,
) {
    if (showDone) {
        ActionButtons(
            modifier = modifier,
            primaryText = ctaDone,
            secondaryText = createNew,
            isLoading = isLoading,
            onPrimaryClick = onDoneClick,
            onSecondaryClick = onCreateNew,
        )
    } else {
        // Here loading becomes a disabled button: while isLoading is true, Create new cannot be
        // tapped.
        ActionButton(modifier = modifier, title = createNew, isSecondary = true, enabled = !isLoading, onClick = onCreateNew)
    }
}
