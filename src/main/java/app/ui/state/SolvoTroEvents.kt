package app.ui.state

import androidx.work.z_2
import app.login.ActionBase
import app.navigation.NavigationAction

// Events the person (significant control) form sends its view model.
object BackClicked : ActionBase()
object CancelAction : ActionBase()
object ConfirmAction : ActionBase()
object NextClicked : ActionBase()
object RetryAction : ActionBase()

/** A date of birth was picked, in epoch milliseconds. */
data class DateSelected(val timeMillis: Long) : ActionBase()

/** The person form closes without a result. */
object NavigateBack : z_2()
/** No navigation is pending on the person form. */
object ProgressIdle : z_2()

/** No picker is open on the person form. */
object NoPicker : NavigationAction()

/** The date of birth picker, opened on the date already chosen. */
data class ShowDatePicker(val selectedDateMillis: Long) : NavigationAction()

/** The phone country code picker. */
object ShowSolvoTroPicker : NavigationAction()
