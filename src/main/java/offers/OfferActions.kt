package offers

import app.ui.action.BaseScreenState
import com.solsavan.core.utils.extensions.ComposeUiHelpers

/** The offers list's actions and events under the names OffersViewModel gives them. */
data class CopyCode(val promoCode: String) : ComposeUiHelpers()

data class ShowOfferDetails(val url: String) : ComposeUiHelpers()

typealias ShareVoucherAction = app.presentation.rewards.ShareVoucher2

typealias OfferSelected = app.presentation.rewards.OfferSelected

/** An event the offers screen sends that needs nothing done. */
object IgnoredEvent : BaseScreenState()
