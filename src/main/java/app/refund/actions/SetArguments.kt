/*
 * Action carrying one Android Bundle that holds the arguments to set.
 */
package app.refund.actions

import android.os.Bundle
import app.event.Action

data class SetArguments(val bundle: Bundle) : Action()
