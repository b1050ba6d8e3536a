package com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.state

/** The bank-account action that waits on the user's authentication before it runs. */
enum class AccountActionType {
    AddAccount,
    DefaultAccount,
    DeleteAccount,
}
