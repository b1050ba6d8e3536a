package app.expense.card

import events.UiEvent

/** The expense-card settings sheet is closed: its changes are done. */
object ExpenseCardSettingsSaveEvent : UiEvent()
