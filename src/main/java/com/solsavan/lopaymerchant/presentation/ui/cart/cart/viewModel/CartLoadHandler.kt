/*
 * Turns a cart load result into a cart state. It logs whether the cart was created or updated,
 * stores the loaded sale when hasSale is set, and decides whether charge options are shown. The
 * result is the initial state with only the action replaced.
 */
package com.solsavan.lopaymerchant.presentation.ui.cart.cart.viewModel

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.utils.extensions.trackMixpanelEvent
import com.solsavan.lopaymerchant.presentation.ui.cards.info.ui.CardInfoComposables
import com.domain.domain.model.sale.MerchantSaleDomainModel
import app.analytics.events.CartCreated
import app.analytics.events.CartUpdated
import app.income.NoAction.INSTANCE as HideChargeOptions
import cart.ShowChargeOptions
import cart.CartState

class CartLoadHandler(
    private val viewModel: CartViewModel,
    private val hasSale: Boolean,
    private val showCardInfo: Boolean
) : Function1<ResultResponse<*>, CartState> {

    override fun invoke(p1: ResultResponse<*>): CartState {
        // This runs before loadSale, so an empty id means no sale was held before this result, and
        // CartCreated is tracked.
        if (viewModel.salesCartService.getSaleId().isEmpty()) {
            viewModel.analyticsService.trackMixpanelEvent(CartCreated)
        } else {
            viewModel.analyticsService.trackMixpanelEvent(CartUpdated)
        }

        if (hasSale) {
            // With hasSale the result data must be a MerchantSaleDomainModel. Without it the
            // result is never read.
            val merchantSale = p1.data as MerchantSaleDomainModel
            viewModel.salesCartService.loadSale(merchantSale)
            viewModel.userService.saveMerchantSale(merchantSale)
            viewModel.userService.saveMerchantSaleId(merchantSale.id)
            viewModel.userService.saveSaleAssociatedMerchant(viewModel.merchantServices.getMerchantId())
        }

        val action: CardInfoComposables = if (showCardInfo) {
            // amountDue is read after any loadSale above, so it reflects the newly loaded sale.
            ShowChargeOptions(viewModel.salesCartService.amountDue)
        } else {
            HideChargeOptions
        }

        return viewModel.initialState().copy(
            action = action
        )
    }
}
