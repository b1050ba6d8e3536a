package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The screen's two calls to action: the main one (auth) over the secondary one (forget). */
@Composable
fun CtaGroup(
    isLoading: Boolean,
    isAuthEnabled: Boolean,
    isForgetEnabled: Boolean,
    ctaAuth: String,
    ctaForget: String,
    modifier: Modifier = Modifier,
    onAuthClick: () -> Unit,
    onForgetClick: () -> Unit,
) = ActionButtons(
    modifier = modifier,
    primaryText = ctaAuth,
    secondaryText = ctaForget,
    isPrimaryEnabled = isAuthEnabled,
    isSecondaryEnabled = isForgetEnabled,
    isLoading = isLoading,
    onPrimaryClick = onAuthClick,
    onSecondaryClick = onForgetClick,
)
