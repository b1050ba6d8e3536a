/*
 * A collection action that carries a single digit string for the expiry.
 */
package app.velvelix.state

import app.velvelix.base.CollectionAction

data class UpdateExpiry(
    val digit: String
): CollectionAction()
