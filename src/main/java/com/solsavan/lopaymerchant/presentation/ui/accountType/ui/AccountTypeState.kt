package com.solsavan.lopaymerchant.presentation.ui.accountType.ui

import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.PayoutAction
import com.solsavan.core.utils.extensions.PayoutNavigationAction
import com.domain.domain.model.merchant.AccountType

/**
 * State of the account-type screens: the pending action, the pending navigation and the base state;
 * the sheet's dialogs note which button closed an alert (eventTracker), and the type chosen when
 * the default account cannot take instant payouts.
 */
data class AccountTypeState(
    val action: PayoutAction,
    val navigation: PayoutNavigationAction,
    // The getter takes another JVM name, so that getState() can be BaseViewModel2's.
    @get:JvmName("baseState") val state: BaseState,
    val currentlySelectedType: AccountType? = null,
) : BaseViewModel2() {
    var eventTracker = AccountTypeEventTracker()
    var needsPayoutScheduleUpdate = false

    override fun getState(): BaseState = state
}

/** Which button closed the Essential confirm alert and the default Essential alert. */
data class AccountTypeEventTracker(val fromEssentialAlert: String? = null, val fromEssentialDefaultAlert: String? = null)

// The screens' names for the view model's effects.
typealias AccountTypeSelected = accounttype.AccountTypeConfirm
typealias ShowErrorMessage = accounttype.OpenExternalUrl
