package cards.mvi

import android.os.Bundle
import events.UiEvent

/**
 * Two events are equal only when they hold the same Bundle instance.
 */
data class CardReplaced(val bundle: Bundle): UiEvent()

/** The same event under the name the result dispatcher sends. */
typealias CardReplacedEvent = CardReplaced
