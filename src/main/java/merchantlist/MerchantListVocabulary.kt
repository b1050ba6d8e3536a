package merchantlist

import actions.NavigationAction
import androidx.work.z_2
import app.velvelix.base.CollectionAction

// The business list's actions, events and destinations.

/** Nothing for the screen to show. */
object NoneAction : NavigationAction()

/** Reload the businesses. */
object RefreshMerchantsAction : CollectionAction()

/** Switch to the business last tapped. */
object SwitchMerchantAction : CollectionAction()

/** Delete the business last tapped, once the user confirmed. */
object ConfirmDeleteAction : CollectionAction()

/** The list was refreshed from elsewhere. */
object MerchantRefreshNavigation : z_2()

/** A business was chosen: the screen closes. */
object MerchantSelectedNavigation : z_2()

/** Reload the list (after a business was added, or the delete was cancelled). */
data class Start(val merchantId: String?) : CollectionAction()

/** Add a new business. */
object AddNew : CollectionAction()

/** Open business setup to create a business. */
object ToBusinessSetup : z_2()

// The same under the names the list screen reads.
typealias NoAction = NoneAction
typealias DeleteMerchant = ConfirmDeleteAction
typealias ExitScreen = MerchantSelectedNavigation
/** The reload under the name the result dispatcher sends. */
typealias ReloadMerchants = RefreshMerchantsAction
