package cards.mvi

import app.shop.core.AppHelper

// The card options sheet's names for the actions and navigation its view model emits.
typealias OpenUrlAction = OpenURL
typealias OrderCardAction = OrderCard
typealias ShowCardInfoAction = ShowCardInfo
typealias ShowActivateCardAction = ShowActivateCard
typealias ToEmailVerificationAction = ToEmailVerification
typealias CardDetailsNavigation = ToCardDetails
typealias AddCardToWalletNavigation = ToAddCardToWallet
typealias ContinueIdVerificationNavigation = ToContinueIDVerification
typealias ReplaceCardNavigation = ToReplaceCard
typealias TransactionsNavigation = ToTransactions
typealias PhysicalCardOrderedEvent = PhysicalCardOrdered

/** The virtual card was replaced: the sheet closes its progress dialog and says so. */
object CardOptionsEffect : AppHelper() {
    val Dismiss: CardOptionsEffect get() = this
}
