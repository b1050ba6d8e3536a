package pricing

import app.velvelix.base.CollectionAction

/** Sent by the create-subscription field callbacks to reset the plan. */
object ResetSubPlanEvent : CollectionAction()
