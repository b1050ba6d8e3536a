/*
 * Fetches the current merchant's config and passes each event the use case delivers to the home
 * event handler.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.ConfigParams

internal suspend fun HomeViewModel.initMerchantConfig(onSet: () -> Unit) {
    merchantConfigUseCase.invoke(
        ConfigParams.MerchantConfigParam(merchantServices.getMerchantId()),
        DispatcherProvider
    ) { event ->
        homeUpdatesOnEventHandler(event)
        // onSet runs once for each delivered event, after that event has been handled.
        onSet()
    }
}
