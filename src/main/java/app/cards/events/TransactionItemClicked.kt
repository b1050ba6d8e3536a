/*
 * Action carrying the full activity domain model of a clicked transaction.
 */
package app.cards.events

import app.event.Action
import com.domain.domain.model.activities.ActivityDomainModel

data class TransactionItemClicked(val activity: ActivityDomainModel) : Action()
