/*
 * Turns the results of ChargeOptionsViewModel's asynchronous steps into follow-up calls and new
 * screen state, so one Function1 class serves as several callbacks. Each branch casts its untyped
 * argument to the type that step delivers, so pairing a case index with the wrong result type
 * throws ClassCastException. The branches that return state build it from initialState() and set
 * its baseState to idle or failure.
 */
package com.solsavan.lopaymerchant.presentation.ui.chargeOptions.viewModel

import app.payment.state.HandleQrCreated
import app.payment.state.UpdateTippingRequested
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.enums.PaymentType
import com.solsavan.lopaymerchant.presentation.ui.cards.ordering.ui.setItemEnabled
import com.domain.domain.model.stickers.PrepareDeviceDomainModel
import com.domain.domain.model.stickers.PrepareStickerDomainModel

/**
 * Result handlers of [ChargeOptionsViewModel], selected by [caseIndex]:
 * 0 - device prepared, 1 - tipping toggled, 2 - sticker prepared,
 * 3 and others - sticker preparation failed.
 */
class ChargeOptionsCallback(
    val viewModel: ChargeOptionsViewModel,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any {
        return when (caseIndex) {
            0 -> {
                val response = p0 as ResultResponse<*>
                // Only the prepared device's id is used; it starts the payment before the idle
                // state is built.
                val id = (response.data as PrepareDeviceDomainModel).id
                viewModel.createPayment(id)
                viewModel.initialState()
                    .copy(baseState = viewModel.initialState().baseState.idle())
            }

            1 -> {
                // The flag is stored before the event is raised, so whatever handles
                // UpdateTippingRequested reads the new value.
                viewModel.presentTippingOptions = p0 as Boolean
                viewModel.handleEvent(UpdateTippingRequested)
                // This branch returns Unit rather than a state.
                Unit
            }

            2 -> {
                val response = p0 as ResultResponse<*>
                val sticker = response.data as PrepareStickerDomainModel
                val bundle = viewModel.buildPaymentBundle(PaymentType.QRCode)
                // The sticker URL travels in the QR payment bundle under "url_key", and
                // HandleQrCreated also carries whether this is a POS payment.
                bundle.putString("url_key", sticker.url)
                viewModel.initialState().copy(
                    action = HandleQrCreated(bundle, viewModel.isPosPayment),
                    baseState = viewModel.initialState().baseState.idle()
                )
            }

            3 -> {
                val response = p0 as ResultResponse<*>
                // The QRCode row in viewModel.rows is marked disabled, and the response error goes
                // into a failure baseState.
                setItemEnabled(viewModel.rows, "QRCode", false)
                viewModel.initialState()
                    .copy(baseState = viewModel.initialState().baseState.failure(response.error))
            }

            else -> {
                val response = p0 as ResultResponse<*>
                // Same handling as case 3, for any index above 3 or below 0.
                setItemEnabled(viewModel.rows, "QRCode", false)
                viewModel.initialState()
                    .copy(baseState = viewModel.initialState().baseState.failure(response.error))
            }
        }
    }

}
