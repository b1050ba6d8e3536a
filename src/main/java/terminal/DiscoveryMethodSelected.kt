package terminal

import events.UiEvent

/** A discovery method picked on the readers screen, by its DiscoveryMethod name. */
data class DiscoveryMethodSelected(val methodName: String) : UiEvent()
