/*
 * Plan detail command that carries a single text string.
 */
package subscription.actions

import app.core.AppUtils

data class ShareLink(val text:String) : PlanDetailCommand()
