package expensecardsettings

import androidx.work.z_2
import events.UiEvent

/** The expense-card settings sheet has nothing to do. */
object ExpenseCardSettingsNoAction : z_2()

/** The sheet was saved with the tracking switch as it was opened: it just closes. */
object ExpenseCardSettingsNoChangesAction : z_2()

/** The sheet was saved with the tracking switch changed: it tells its caller, then closes. */
object ExpenseCardSettingsSavedAction : z_2()

/** The expense-tracking switch was flipped to [enabled]. */
data class TrackExpensesChangedEvent(val enabled: Boolean) : UiEvent()
