package com.solsavan.core.utils.extensions

/** Base of the one-off actions the account-type screens show (alerts, dialogs, dismiss). */
abstract class PayoutAction
