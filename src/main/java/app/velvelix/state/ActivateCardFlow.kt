package app.velvelix.state

import app.analytics.ml.FragmentResultBus
import app.velvelix.base.CollectionAction

/** The activation form is showing. */
object CardState : FragmentResultBus()

/** The activation was cancelled: the sheet closes. */
object ActivateCardNavigation : FragmentResultBus()

/** The activation sheet has no navigation of its own. */
object Navigation

object CancelClicked : CollectionAction()

object SubmitClicked : CollectionAction()
