/*
 * Action event holding just the string id of a clicked authorization item.
 */
package app.cards.events

import app.event.Action

data class AuthorizationItemClicked(val itemId: String) :
    Action()
