package voucher

import app.ui.action.BaseScreenState
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers

/** The gift-card purchase sheet's events, as its view model handles them. */
object ClosePurchaseEvent : BaseScreenState()

object ConfirmPurchaseEvent : BaseScreenState()

object PayEvent : BaseScreenState()

object PostageContinueEvent : BaseScreenState()

object PurchaseGiftCardRequest : BaseScreenState()

/** The sheet's actions: nothing pending, or dismiss. */
sealed class PurchaseGiftCardAction : CardUiHelpers() {
    object Idle : PurchaseGiftCardAction()
}

object DismissAction : CardUiHelpers()
