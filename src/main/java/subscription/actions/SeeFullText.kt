/*
 * Plan detail event that carries two strings, a title and a value.
 */
package subscription.actions

import app.velvelix.base.CollectionAction

data class SeeFullText(val title: String, val value: String) : PlanDetailEvent()
