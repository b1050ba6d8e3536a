package yourcard

import android.os.Bundle
import app.event.Action

object ScreenLoaded : Action()
object OpenTermsClicked : Action()
object OpenFaqClicked : Action()
object CardsRefreshed : Action()
object RetryAuthentication : Action()
object AuthenticationComplete : Action()
object VirtualCardRequested : Action()
object AccountSetupClicked : Action()
object AppSecurityClicked : Action()
object CardDetailsClicked : Action()
object CardInfoClicked : Action()
object ExpenseAuthorisationsClicked : Action()
object CardSettingsRequested : Action()
object AuthorisationsRequested : Action()
object InfoSheetRequested : Action()
object SwitchNowClicked : Action()
object PayoutUpdateClicked : Action()
object TransactionsClicked : Action()

/** Opens the settings sheet of the card with this id. */
data class CardSettingsFor(val cardId: String) : Action()

/** A fragment result came back to the screen. */
data class ResultReceived(val bundle: Bundle) : Action()

/** The screen was opened with these arguments. */
data class BundleReceived(val bundle: Bundle) : Action()

/** The wallet added a token; null when it gave no id. */
data class WalletTokenAdded(val tokenId: String?) : Action()

/** A card of the list was tapped. */
data class CardSelected(val cardId: String) : Action()

// The card screen's names for the events above.
typealias ScreenResumed = CardsRefreshed
typealias ItemSelected = WalletTokenAdded
typealias SwitchNowPressed = PayoutUpdateClicked
/** A card was tapped: its settings sheet opens. */
typealias CardClicked = CardSettingsFor
