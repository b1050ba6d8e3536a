/*
 * A UiEvent subclass wrapping a Bundle, equal only when sharing that Bundle instance.
 */
package cards.mvi

import android.os.Bundle
import events.UiEvent

data class PhysicalCardOrdered(val bundle: Bundle): UiEvent()
