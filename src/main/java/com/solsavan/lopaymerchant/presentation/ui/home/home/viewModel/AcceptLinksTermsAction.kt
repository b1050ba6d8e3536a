/*
 * Sends a terms-acceptance request for the current merchant id through the view model's use case,
 * with results going to a HomeEventCollector over it.
 */
package com.solsavan.lopaymerchant.presentation.ui.home.home.viewModel

import com.solsavan.core.base.DispatcherProvider
import com.domain.data.params.RequestsParam

class AcceptLinksTermsAction(
    private val viewModel: HomeViewModel
) {
    suspend operator fun invoke() {
        viewModel.acceptLinksTnCUseCase(
            RequestsParam.AcceptTnC(
                merchantId = viewModel.merchantServices.getMerchantId()
            ),
            DispatcherProvider,
            HomeEventCollector(viewModel, 0)
        )
    }
}
