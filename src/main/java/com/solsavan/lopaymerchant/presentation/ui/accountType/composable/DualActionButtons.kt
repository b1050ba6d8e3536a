package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [ActionButtons] under the names the sheets pass: the primary button is enabled by
 * [isCTAEnabled], and [hasButtonOverlayLoader] shows its loader while the sheet is busy.
 */
@Composable
fun DualActionButtons(
    modifier: Modifier = Modifier,
    primaryBtnTitle: String,
    secondaryBtnTitle: String,
    isCTAEnabled: Boolean = true,
    hasButtonOverlayLoader: Boolean = false,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
) = ActionButtons(
    modifier = modifier,
    primaryText = primaryBtnTitle,
    secondaryText = secondaryBtnTitle,
    isPrimaryEnabled = isCTAEnabled,
    isLoading = hasButtonOverlayLoader && !isCTAEnabled,
    onPrimaryClick = primaryAction,
    onSecondaryClick = secondaryAction,
)
