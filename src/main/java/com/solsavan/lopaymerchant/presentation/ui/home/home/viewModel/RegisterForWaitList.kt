/*
 * Registers the current merchant on the wait list for the given type and routes the use case's
 * events to the home event handler.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.ConfigParams

internal suspend fun HomeViewModel.registerForWaitList(type: String) =
    registerForWaitListUseCase.invoke(
        ConfigParams.WaitListParam(
            merchantServices.getMerchantId(),
            type
        ), DispatcherProvider, ::homeUpdatesOnEventHandler
    )
