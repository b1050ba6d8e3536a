package variants

import app.ui.action.BaseScreenState

/** The variant sheet was closed without adding anything. */
object DismissEvent : BaseScreenState()

/** The variant sheet's add button: the chosen quantities go to the cart. */
object ConfirmSelectionEvent : BaseScreenState()
