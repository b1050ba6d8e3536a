package createsub

import androidx.work.z_2
import app.velvelix.base.CollectionAction
import io.ktor.util.pipeline.h_2

/** The create-subscription sheet's events, as the sheet and its callbacks send them to the view model. */
object CreateSubPlanRequested : CollectionAction()
object BackPressed : CollectionAction()
object DataCollectionRequested : CollectionAction()
object AmountRequested : CollectionAction()
object TaxSelectionRequested : CollectionAction()
object VatToggled : CollectionAction()
object CreateSubPrimaryEvent : CollectionAction()
object CreateSubSecondaryEvent : CollectionAction()

/** The sheet's actions: nothing to do, or close the sheet. */
object Idle : z_2()
object Dismiss : z_2()

/** The navigation that closes the whole flow. */
object CloseFlow : h_2()
