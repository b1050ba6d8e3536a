package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.openBanking.state

/** How a payout account is added: typed in by hand, or linked through an open banking provider. */
enum class AddAccountType { Manual, OpenBanking }
