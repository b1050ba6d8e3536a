package cardsettings

import expensecardsettings.ExpenseCardSettingsNoAction
import expensecardsettings.ExpenseCardSettingsNoChangesAction
import expensecardsettings.ExpenseCardSettingsSavedAction

/** The expense-card settings sheet's actions under the names the sheet reads. */
typealias ProgressIdle = ExpenseCardSettingsNoAction
typealias ProgressDismiss = ExpenseCardSettingsNoChangesAction
typealias ProgressCompleted = ExpenseCardSettingsSavedAction
