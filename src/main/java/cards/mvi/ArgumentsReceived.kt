/*
 * Wraps a Bundle in a UiEvent; Bundle keeps Object equality, so two events are equal only when
 * they hold the same Bundle instance.
 */
package cards.mvi

import android.os.Bundle
import events.UiEvent

data class ArgumentsReceived(val bundle: Bundle): UiEvent()
