/*
 * An action whose only payload is an Android Bundle.
 */
package itemsales

import android.os.Bundle
import app.event.Action

data class AddInfo(val bundle: Bundle) : Action()
