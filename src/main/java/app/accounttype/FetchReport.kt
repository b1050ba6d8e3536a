/*
 * An Action event that holds one productId string and compares by value.
 */
package app.accounttype

import app.event.Action

data class FetchReport(val productId: String) : Action()
