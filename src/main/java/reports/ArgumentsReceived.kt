/*
 * Action delivering the received arguments Bundle to the reports code.
 */
package reports

import android.os.Bundle
import app.event.Action

data class ArgumentsReceived(val bundle: Bundle): Action()
