package app.expense

import events.UiEvent

/**
 * What the expense reporting sheet sends its view model.
 */
sealed class ExpenseReportingEvent : UiEvent() {
    /** The close icon or the button was tapped. */
    data object DismissClicked : ExpenseReportingEvent()
}
