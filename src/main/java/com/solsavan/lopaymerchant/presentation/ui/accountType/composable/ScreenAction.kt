package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

/** The offer detail view model's name for the actions its state carries. */
typealias ScreenAction = ComposeUiHelpers
