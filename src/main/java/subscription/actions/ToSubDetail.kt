/*
 * AuthAction subtype that carries a single subscription domain model.
 */
package subscription.actions

import app.holder.AuthAction
import com.domain.domain.model.subscriptions.SubscriptionDomainModel

data class ToSubDetail(val subscription: SubscriptionDomainModel) : AuthAction()
