/*
 * Wraps one AccountActionType in an ActionBase subtype, compared by that value as a data class.
 */
package app.effects

import app.login.ActionBase
import com.solsavan.lopaymerchant.presentation.ui.bankAccounts.list.state.AccountActionType

data class AuthenticationSuccess(val accountActionType: AccountActionType) : ActionBase()
