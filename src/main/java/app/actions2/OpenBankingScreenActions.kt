package app.actions2

import actions.ScreenAction

/** A message the open banking screen shows as a toast. */
data class OpenBankingShowMessage(val message: String) : ScreenAction()

/** Open the verification sheet for the account just linked, by its id. */
data class OpenBankingShowVerification(val selectedItem: String) : ScreenAction()

/** Effects the screen's close and navigation callbacks send through the view model's effect channel. */
object ScreenCloseEffect
object OpenBankingNavigationEffect
