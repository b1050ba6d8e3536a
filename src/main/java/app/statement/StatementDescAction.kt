package app.statement

import com.solsavan.core.base.UiEvent

/**
 * Events of the statement descriptor sheet; Default is the "nothing happened" value the state starts
 * with.
 */
abstract class StatementDescAction : UiEvent() {
    object Default : StatementDescAction()
}

/** Sends the typed descriptor as it is. */
object OpenEvent : StatementDescAction()

/** Sends the typed descriptor once it differs from the saved one. */
object ConfirmEvent : StatementDescAction()

/** Leaves without sending anything. */
object DismissEvent : StatementDescAction()
