package accounts

/** The account type card's data, under the name the payout schedule's banner passes it by. */
typealias AccountTypeData = com.solsavan.lopaymerchant.presentation.ui.accountType.composable.AccountTypeItemData
