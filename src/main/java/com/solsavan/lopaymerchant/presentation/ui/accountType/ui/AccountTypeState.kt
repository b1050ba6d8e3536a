package com.solsavan.lopaymerchant.presentation.ui.accountType.ui

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.PayoutAction
import com.solsavan.core.utils.extensions.PayoutNavigationAction

/** State of the account-type screens: the pending action, the pending navigation and the base state. */
data class AccountTypeState(
    val action: PayoutAction,
    val navigation: PayoutNavigationAction,
    // The getter takes another JVM name, so that getState() can be BaseViewModel2's.
    @get:JvmName("baseState") val state: BaseState
) : BaseViewModel2() {
    override fun getState(): BaseState = state
}
