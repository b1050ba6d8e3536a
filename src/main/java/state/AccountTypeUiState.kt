package state

/** The account-type list reads the account-type view model's state under this name. */
typealias AccountTypeUiState = com.solsavan.lopaymerchant.presentation.ui.accountType.ui.AccountTypeState
