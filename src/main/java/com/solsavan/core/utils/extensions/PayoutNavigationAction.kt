package com.solsavan.core.utils.extensions

/** Base of the navigation the account-type screens follow (threshold, external-account selection). */
abstract class PayoutNavigationAction
