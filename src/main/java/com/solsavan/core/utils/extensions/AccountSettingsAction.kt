package com.solsavan.core.utils.extensions

/** Base of the one-shot dialogs the account screens show (Dismiss, NoAction, ShowNoBalance, ...). */
abstract class AccountSettingsAction : ComposeUiHelpers()

/** The dialog or sheet the "my account" screen shows next. */
typealias MyAccountDialog = ComposeUiHelpers
