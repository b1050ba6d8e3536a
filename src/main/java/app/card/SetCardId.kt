/*
 * Carries a card id as a UI event whose equality, hash and text form depend only on that id
 * string.
 */
package app.card

import app.event.UiEvent

class SetCardId(val cardId: String) : UiEvent() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other event type, including other UiEvent subclasses, compares unequal here.
        if (other !is SetCardId) return false

        if (cardId != other.cardId) return false

        return true
    }

    override fun hashCode(): Int {
        return cardId.hashCode()
    }

    override fun toString(): String {
        return "SetCardId(cardId=$cardId)"
    }
}
