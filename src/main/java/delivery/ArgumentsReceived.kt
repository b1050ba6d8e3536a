/*
 * A UiEvent that wraps one Android Bundle as its sole payload.
 */
package delivery

import event.UiEvent
import android.os.Bundle

data class ArgumentsReceived(
    val bundle: Bundle,
) : UiEvent()
