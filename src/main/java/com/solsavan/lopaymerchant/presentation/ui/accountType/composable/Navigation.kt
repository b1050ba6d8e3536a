package com.solsavan.lopaymerchant.presentation.ui.accountType.composable

/** The navigation an account screen's state carries (ToBankAccounts, ToReports, ...). */
typealias Navigation = ComposeUiHelpers
