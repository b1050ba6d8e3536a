package savings

import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardAction
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.PaymentCardUtils
import com.domain.domain.model.offers.OfferDomainModel
import com.domain.domain.model.referrals.ChallengeStepDomainModel

// The savings sheet's one-off actions (SavingsState.action).

object DismissSheet : CardAction()

object ShowWelcomeToOffers : CardAction()

object ShowRedeemCode : CardAction()

object OpenSavingsFaq : CardAction()

object OpenReferralsFaq : CardAction()

object ShowReferrals : CardAction()

object ShowCardInfo : CardAction()

object ShowOrderCard : CardAction()

object OpenIntercom : CardAction()

object ShowRewardsActivity : CardAction()

object NoOpAction : CardAction()

/** The settings section of a challenge. */
object ShowSettings : CardAction()

/** An offer row was tapped. */
data class OfferData(val offer: OfferDomainModel) : CardAction()

/** A challenge step was tapped. */
data class SavingsViewModelAction(val step: ChallengeStepDomainModel) : CardAction()

/** The referrals card's invite button, enabled when the merchant may refer. */
data class GetReferrals(val isEnabled: Boolean) : CardAction()

// The savings sheet's destinations (SavingsState.navigation).

object OpenCharge : PaymentCardUtils()

object OpenLinks : PaymentCardUtils()

object OpenSubscription : PaymentCardUtils()

object OpenOffers : PaymentCardUtils()

object OpenTransactions : PaymentCardUtils()

object NoOpNavigation : PaymentCardUtils()

/** The earn-rewards options. */
object ShowOptionsDialog : PaymentCardUtils()

/** Back from the savings sheet. */
object SavingsBackEvent : app.ui.action.BaseScreenState()

/** Open the savings sheet's own view. */
object OpenSavingsAction : CardAction()
