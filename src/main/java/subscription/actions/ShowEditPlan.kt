/*
 * Plan detail command that carries a single subscription plan domain model.
 */
package subscription.actions

import app.core.AppUtils
import com.domain.domain.model.subscriptions.SubscriptionPlanDomainModel

data class ShowEditPlan(val planDetail:SubscriptionPlanDomainModel) : PlanDetailCommand()
