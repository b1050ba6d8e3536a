package expensecard

/** The expense-tracking switch, as the card settings list sends it. */
typealias ExpenseCardAction = expensecardsettings.TrackExpensesChangedEvent
