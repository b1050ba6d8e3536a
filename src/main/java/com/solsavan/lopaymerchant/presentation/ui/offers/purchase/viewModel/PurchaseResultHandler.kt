/*
 * Turns a captured result into the next purchase screen state, with the branch chosen by an
 * integer kind, and every branch starts from the view model's initialState. Storing details also
 * rebuilds the view model's rows. A loaded voucher also broadcasts a Home refresh before the state
 * carries a HandleSuccess action.
 */
package com.solsavan.lopaymerchant.presentation.ui.offers.purchase.viewModel

import com.solsavan.core.base.ResultResponse
import com.solsavan.lopaymerchant.services.RefreshMarker as EmptyNavigationArgs
import com.solsavan.lopaymerchant.services.UIHandler
import com.domain.domain.model.offers.OfferPurchaseDetailsDomainModel
import com.domain.domain.model.offers.VoucherDomainModel
import voucher.HandleSuccess
import voucher.PurchaseGiftCardState

/**
 * Builds the next state from a captured result; [kind] selects the handling:
 * 0 stores purchase details, 2 hands over a loaded voucher, anything else shows the error.
 */
class PurchaseResultHandler(
    private val viewModel: PurchaseGiftCardViewModel,
    private val result: ResultResponse<Any?>,
    private val kind: Int
) : (ResultResponse<Any?>) -> PurchaseGiftCardState {
    /**
     * The argument is ignored; the handler works only from the result captured at construction.
     */
    override fun invoke(_ignored: ResultResponse<Any?>): PurchaseGiftCardState =
        when (kind) {
            0 -> {
                // The cast allows a null result, and the rows are rebuilt from the new details
                // before the unchanged initial state is returned.
                viewModel.purchaseDetails = result.data as OfferPurchaseDetailsDomainModel?
                viewModel.rebuildRows()
                viewModel.initialState
            }

            // Kind 1 gives the same error state as any kind that is not listed.
            1 ->
                viewModel.initialState.copy(
                    baseState = viewModel.initialState.baseState.error(result.error)
                )

            2 -> {
                // This is sent before the success state is built, with EmptyNavigationArgs as the
                // payload.
                viewModel.broadcastService.sendBroadcast(
                    UIHandler.Home,
                    EmptyNavigationArgs
                )
                viewModel.initialState.copy(
                    action = HandleSuccess(result.data as VoucherDomainModel)
                )
            }

            else -> {
                viewModel.initialState.copy(
                    baseState = viewModel.initialState.baseState.error(result.error)
                )
            }
        }
}
