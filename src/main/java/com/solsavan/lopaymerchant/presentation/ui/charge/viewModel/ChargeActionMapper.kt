/*
 * Turns a prepared-payment ResultResponse into the next ChargeViewModel state, with the case
 * picked by kind. Kind 0 reads a device payment id, starts the device payment through
 * triggerActionWithLoading and returns whatever currentState holds afterwards. Kind 1 builds a
 * QR-code ShowPaymentScreen action from the sticker URL. Kinds 2 and above copy the current state
 * with a failure base state carrying value.error.
 */
package com.solsavan.lopaymerchant.presentation.ui.charge.viewModel

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.enums.PaymentType
import com.domain.domain.model.stickers.PrepareDeviceDomainModel
import com.domain.domain.model.stickers.PrepareStickerDomainModel
import payment.ShowPaymentScreen

/**
 * Maps a prepared payment result to the next charge state; [kind] selects the success or failure case.
 */
class ChargeActionMapper(
    private val viewModel: ChargeViewModel,
    private val kind: Int
) : Function1<ResultResponse<*>, Any?> {
    override fun invoke(value: ResultResponse<*>): Any? {
        when (kind) {
            0 -> {
                // The cast fails if data is null or is not a PrepareDeviceDomainModel, so kind 0
                // must only see results from the device preparation call.
                val paymentId = (value.data as PrepareDeviceDomainModel).id
                val deviceAction = viewModel.createDevicePayment(paymentId)
                viewModel.triggerActionWithLoading(
                    dispatcher = viewModel.dispatcher,
                    action = deviceAction
                )
                return viewModel.currentState
            }

            1 -> {
                val qrUrl = (value.data as PrepareStickerDomainModel).url
                val showScreen = ShowPaymentScreen(
                    bundle = viewModel.buildPaymentArguments(
                        PaymentType.QRCode,
                        qrUrl
                    )
                )
                val state = viewModel.currentState
                // baseState comes from a fresh default state set to idle, so any loading or
                // failure flags left in the current baseState are dropped.
                return state.copy(
                    action = showScreen,
                    baseState = ChargeViewModel.defaultState().baseState.idle()
                )
            }

            2 -> {
                val state = viewModel.currentState
                return state.copy(baseState = ChargeViewModel.defaultState().baseState.failure(value.error))
            }

            else -> {
                val state = viewModel.currentState
                return state.copy(baseState = ChargeViewModel.defaultState().baseState.failure(value.error))
            }
        }
    }
}
