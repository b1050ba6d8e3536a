package app.pin

import android.os.Bundle
import app.event.Action

/**
 * **Class Description:**
 * This class represents an action that sets the screen's data from the given [bundle].
 */
data class SetData(val bundle: Bundle) : Action()
