package actions

import app.main.MainAction

/** What the main shell's reader popups hand its view model (MainActivityViewModelCallback). */
object RetryAction : MainAction()

object ReloadAction : MainAction()

object ResetAction : MainAction()

object DismissAction : MainAction()
