package yourcard

import android.os.Bundle
import com.domain.domain.model.cards.CardDomainModel
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.core.utils.extensions.AdvanceOfferExtensions

/** The card screen's state: where to go, which sheet is open, and the loading/error state. */
data class CardHolderState(
    val navigation: Any,
    val sheet: CardHolderSheet,
    val uiState: BaseState,
) : BaseViewModel2() {
    override fun getState(): BaseState = uiState

    /** The screen reads the navigation that shows a dialog or sheet as its effect. */
    val effect: Any get() = navigation
    val action: Any get() = navigation
}

sealed class CardHolderSheet
object NoSheet : CardHolderSheet()
object CardSettingsSheet : CardHolderSheet()
object InfoSheet : CardHolderSheet()
data class AuthorizationSheet(val authorizationId: String) : CardHolderSheet()

data class OpenUrl(val url: String) : AdvanceOfferExtensions()
data class ShowCardInfoBundle(val bundle: Bundle) : AdvanceOfferExtensions()
data class ShowCardRequest(val bundle: Bundle) : AdvanceOfferExtensions()
data class ShowCardDetails(val card: CardDomainModel) : AdvanceOfferExtensions()

/** Any value the screen can be sent to: app.navigation3's and the ones above. */
typealias Navigation = Any

// The card screen's names for the navigation above.
typealias ShowCardInfo = ShowCardInfoBundle
typealias ShowCardOptions = ShowCardDetails
typealias ShowOrderCard = ShowCardRequest
typealias ShowUrl = OpenUrl

/** Opens the authorisations that still need expense details. */
object ToNeedsExpenses : AdvanceOfferExtensions()

/** No pending effect: the initial navigation. */
val NoEffect: Any get() = app.navigation3.NoNavigation.instance
