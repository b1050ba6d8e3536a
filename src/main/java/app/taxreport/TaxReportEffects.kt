package app.taxreport

import com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeComposables

/** The tax report's resting values: no pending action, and no navigation. */
data object NoMessage : AccountTypeComposables()

data object LoadState
