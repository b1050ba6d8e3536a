/*
 * Plan detail event that carries a single subscription domain model.
 */
package subscription.actions

import app.velvelix.base.CollectionAction
import com.domain.domain.model.subscriptions.SubscriptionDomainModel

data class SubItemClicked(val subscription: SubscriptionDomainModel) : PlanDetailEvent()
