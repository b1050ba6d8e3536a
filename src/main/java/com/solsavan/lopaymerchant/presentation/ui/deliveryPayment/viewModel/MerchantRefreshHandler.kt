/*
 * Builds the DeliveryState that completes a payment after a merchant refresh, and writes the
 * constructor's result data into the merchant services as a side effect.
 */
package com.solsavan.lopaymerchant.presentation.ui.deliveryPayment.viewModel

import com.solsavan.core.base.ResultResponse
import com.domain.domain.model.config.MerchantConfigDomainModel
import com.domain.domain.model.merchant.MerchantBalanceDomainModel
import deliverystate.CompletePayment
import deliverystate.DeliveryState

// Mode 0 stores a refreshed balance, any other mode a refreshed merchant config.
class MerchantRefreshHandler(
    private val viewModel: DeliveryPaymentViewModel,
    private val result: ResultResponse<*>,
    private val mode: Int,
) : (ResultResponse<*>) -> DeliveryState {
    /**
     * The invoked argument is not read, since the data always comes from the result given to the
     * constructor, and data of the wrong type fails the cast with a ClassCastException.
     */
    override fun invoke(it: ResultResponse<*>) = when (mode) {
        0 -> viewModel.initialState().copy(
            action = CompletePayment(
                paymentIntentId = "",
            )
        ).apply {
            viewModel.merchantServices.getCurrentMerchant().apply {
                availableBalance = (result.data as MerchantBalanceDomainModel)
            }.apply {
                viewModel.merchantServices.updateAndSetMerchant(this)
            }
        }
        else -> viewModel.initialState().copy(
            action = CompletePayment(
                paymentIntentId = viewModel.currentInput.split("_secret_")[0],
            )
        ).apply {
            viewModel.merchantServices.setMerchantConfig(
                (result.data as MerchantConfigDomainModel),
                false,
            )
        }
    }
}
