/*
 * Plan detail command that carries two strings, a title and a text.
 */
package subscription.actions

import app.core.AppUtils

data class ShowFullDesc(val title:String, val text:String) : PlanDetailCommand()
