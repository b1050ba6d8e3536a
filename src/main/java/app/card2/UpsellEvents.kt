/*
 * UpsellState pairs a one-shot action with a navigation target. The Action objects are the sheet's
 * inputs, and OpenURL and ShowPaymentBottomSheet are actions it can emit.
 */
package app.card2

import android.os.Bundle
import app.event.Action
import com.domain.domain.model.hardware.HardwareDomainModel
import com.solsavan.core.base.BaseState
import com.solsavan.core.base.BaseViewModel2
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.AppUtilsKt
import com.solsavan.lopaymerchant.presentation.ui.cards.yourCard.ui.CardUiHelpers
import com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.state.MerchantPurchaseItem

/** The upsell sheet's state: one action, one navigation target and the base state. */
data class UpsellState(
    val action: AppUtilsKt,
    val navigation: CardUiHelpers,
    val baseState: BaseState
) : BaseViewModel2() {
    /**
     * The base view model reads the shared state through this override.
     */
    override fun getState() = baseState
}

/**
 * Carries the sheet's launch arguments so the view model can read them.
 */
data class ParseBundle(val bundle: Bundle) : Action()
object UpsellCloseEvent : Action()
object UpsellDismissEvent : Action()
object UpsellPurchaseEvent : Action()
object UpsellRefreshEvent : Action()
object UpsellPaymentEvent : Action()
object SheetPrimaryAction : Action()
object SheetSecondaryAction : Action()

/**
 * Asks the screen to open this address.
 */
data class OpenURL(val url: String) : AppUtilsKt()
/**
 * Opens payment for the item. The hardware may be null.
 */
data class ShowPaymentBottomSheet(
    val purchaseItem: MerchantPurchaseItem,
    val hardware: HardwareDomainModel?
) : AppUtilsKt()
