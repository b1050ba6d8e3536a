package app.terms

import app.event.Action

/** What the terms sheet is asked to do: Initial at the start, ResetAction once Initial was sent again. */
sealed class CashAdvanceOverviewState {
    object Initial : CashAdvanceOverviewState()
}

object ResetAction : CashAdvanceOverviewState()

/** Sent to the terms view model to start over from its initial state. */
object Initial : Action()
