/*
 * A BaseScreenState subtype that wraps one non-null Android Bundle for its receiver.
 */
package app.screen.events

import android.os.Bundle
import app.ui.action.BaseScreenState

data class HandleIntentExtras(val bundle: Bundle) : BaseScreenState()
