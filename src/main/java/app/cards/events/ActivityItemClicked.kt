/*
 * Action event that carries the domain model of a clicked activity.
 */
package app.cards.events

import app.event.Action
import com.domain.domain.model.activities.ActivityDomainModel

data class ActivityItemClicked(val activity: ActivityDomainModel) :
    Action()
