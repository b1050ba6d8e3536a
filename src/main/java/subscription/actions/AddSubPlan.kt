/*
 * Plan detail event that carries a single subscription plan domain model.
 */
package subscription.actions

import app.velvelix.base.CollectionAction
import com.domain.domain.model.subscriptions.SubscriptionPlanDomainModel

data class AddSubPlan(val subPlan: SubscriptionPlanDomainModel) : PlanDetailEvent()
