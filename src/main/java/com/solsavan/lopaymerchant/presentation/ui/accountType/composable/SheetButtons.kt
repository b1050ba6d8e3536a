package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A sheet's bottom button: the primary call to action, or the outlined one when [isSecondary]. */
@Composable
fun BottomButtonV2(modifier: Modifier = Modifier, title: String, isLoading: Boolean = false, isSecondary: Boolean = false, onClick: () -> Unit) =
    ActionButton(modifier = modifier, title = title, isSecondary = isSecondary, isLoading = isLoading, onClick = onClick)

/** The one-button form of the shared call to action, as the merchant list names it. */
@Composable
fun ButtonView(modifier: Modifier = Modifier, buttonText: String, isLoading: Boolean = false, isSecondary: Boolean = false, onClick: () -> Unit) =
    BottomButtonV2(modifier, buttonText, isLoading, isSecondary, onClick)

/** The two-button form of the shared call to action, as the sheets and the tipping screen name it. */
@Composable
fun ButtonView(
    modifier: Modifier = Modifier,
    primaryText: String,
    secondaryText: String,
    isSecondaryButtonVisible: Boolean = false,
    showSecondaryButton: Boolean = isSecondaryButtonVisible,
    isPrimaryEnabled: Boolean = true,
    isEnabled: Boolean = isPrimaryEnabled,
    isLoading: Boolean = false,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) = ActionButtons(
    modifier, primaryText, secondaryText, isPrimaryEnabled = isEnabled, isLoading = isLoading,
    showSecondaryButton = showSecondaryButton, onPrimaryClick = onPrimaryClick, onSecondaryClick = onSecondaryClick,
)
