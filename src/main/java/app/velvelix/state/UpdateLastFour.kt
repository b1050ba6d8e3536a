/*
 * A collection action that carries a single digit string for the last four.
 */
package app.velvelix.state

import app.velvelix.base.CollectionAction

data class UpdateLastFour(
    val digit: String
): CollectionAction()
