package com.solsavan.lopaymerchant.presentation.ui.config.settings.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.theme.Spacing
import com.domain.data.local.LocalisationService
import com.solsavan.lopaymerchant.presentation.ui.config.settings.viewModel.SettingsViewModel

/** The settings list's search field (SearchSettingsItem). */
@Composable
fun LazyItemScope.SettingsHeader(
    viewModel: SettingsViewModel,
    locService: LocalisationService,
    metrics: Spacing,
    isConnected: Boolean,
) = SearchSettingsItem(viewModel, locService, metrics, isConnected)(this, currentComposer, 0)

/** The settings list's version line (FooterItem). */
@Composable
fun LazyItemScope.SettingsFooter(locService: LocalisationService, metrics: Spacing) =
    FooterItem(locService, metrics, 0)(this, currentComposer, 0)
