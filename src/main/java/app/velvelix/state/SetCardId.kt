/*
 * A collection action carrying a card id; its toString prints it under the name SetId.
 */
package app.velvelix.state

import app.velvelix.base.CollectionAction

data class SetCardId(
    val cardId: String
): CollectionAction() {
    override fun toString(): String = "SetId(cardId=$cardId)"
}
