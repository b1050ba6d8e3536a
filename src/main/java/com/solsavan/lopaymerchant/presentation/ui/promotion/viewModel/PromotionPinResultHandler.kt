/*
 * Maps the owner-pin request's outcome to a PromotionState. On success, the returned pin is copied
 * into the current merchant's permissions, and that merchant is pushed to the merchant store, the
 * profile service and the merchant config before the state asks the sheet to show the pin. On
 * failure, the state carries only the error.
 */
package com.solsavan.lopaymerchant.presentation.ui.promotion.viewModel

import com.solsavan.core.base.ResultResponse
import com.domain.data.dto.profile.PinCodeModel
import app.promotion.PromotionState
import app.promotion.ShowPin

internal fun PromotionViewModel.promotionPinResultHandler(): (ResultResponse<*>) -> PromotionState =
    {
        val ownerPinModel = it.data as PinCodeModel
        val pinCode = ownerPinModel.pinCode

        val permissions = merchantServices.getCurrentMerchant().permissions.copy(pinCode = pinCode)
        val merchantModel = merchantServices.getCurrentMerchant().copy(permissions = permissions)

        merchantServices.updateAndSetMerchant(merchantModel)
        profileService.merchant = merchantModel
        val newPinCode = merchantModel.permissions.pinCode
        if (newPinCode != null) {
            // The secret is overwritten only when the response has a pin; a null pin keeps the
            // previous secret.
            profileService.pinSecret = newPinCode
        }
        profileService.refreshProfileOptions()
        val newMerchantConfig = merchantServices.getMerchantConfig().copy(permissions = permissions)
        merchantServices.setMerchantConfig(newMerchantConfig, false)

        PromotionViewModel.defaultState().copy(action = ShowPin(pinCode))
    }

/**
 * Starts from the default state, so no earlier action or navigation survives next to the failure.
 */
internal fun PromotionViewModel.promotionPinErrorHandler(): (ResultResponse<*>) -> PromotionState =
    {
        PromotionViewModel.defaultState().copy(
            baseState = PromotionViewModel.defaultState().baseState.failure(it.error)
        )
    }
