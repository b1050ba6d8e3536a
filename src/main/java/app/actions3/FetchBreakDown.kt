/*
 * ActionBase message that holds one payout id; data class equality compares that id.
 */
package app.actions3

import app.login.ActionBase

data class FetchBreakDown(val payoutId: String) : ActionBase()
