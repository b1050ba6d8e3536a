/*
 * UI event carrying the chosen account type as a plain string.
 */
package app.teams.member

import events.UiEvent

data class AccountTypeSelected(val accountType: String) : UiEvent()
