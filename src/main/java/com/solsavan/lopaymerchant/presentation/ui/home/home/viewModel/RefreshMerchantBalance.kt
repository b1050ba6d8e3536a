/*
 * Requests the current merchant's balance and routes its events to the home event handler,
 * returning whatever invoke returns.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.MerchantParams

internal suspend fun HomeViewModel.refreshMerchantBalance() =
    merchantBalanceUseCase.invoke(
        MerchantParams.MerchantIDParam(merchantServices.getMerchantId()),
        DispatcherProvider, ::homeUpdatesOnEventHandler
    )
