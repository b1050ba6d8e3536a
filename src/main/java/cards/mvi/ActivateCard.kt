/*
 * A UiEvent subclass holding one card id string; two instances are equal when their ids match.
 */
package cards.mvi

import events.UiEvent

data class ActivateCard(val cardId: String) : UiEvent()
