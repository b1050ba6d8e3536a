/*
 * Field-less singleton events, all extending ActionBase. A handler tells them apart only by which
 * object arrives, so no refresh, selection, add, delete or back event carries an account, index or
 * other data with it.
 */
package app.effects

import app.login.ActionBase

// Events the bank account list sends its view model.
object AccountsListRefreshAction : ActionBase()
object AccountsListRefreshEvent : ActionBase()
object AccountSelectedEvent : ActionBase()
object AccountsListAddAction : ActionBase()
object AccountsListBackAction : ActionBase()
object AccountsListDeleteAction : ActionBase()
object AddAccountEvent : ActionBase()
object ConnectPromotionSeenEvent : ActionBase()
object DeleteAccountEvent : ActionBase()
object ReturnSelectedAccountEvent : ActionBase()
object SetDefaultAccountEvent : ActionBase()
