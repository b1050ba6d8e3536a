package com.solsavan.lopaymerchant.presentation.ui.cashAdvanceV2.applicationProgress.viewModel

import com.solsavan.core.base.Failure
import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.Success
import com.domain.domain.model.cashAdvance.AdvanceResponseDomainModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * The fetched advance is kept by the merchant services, then the rows are built from it; a
 * failure shows the error.
 */
class ApplicationProgressCashAdvanceCollector(
    private val viewModel: ApplicationProgressViewModel,
) : FlowCollector<ResultResponse<*>> {
    override suspend fun emit(value: ResultResponse<*>) {
        when (value) {
            is Success<*> -> {
                viewModel.merchantServices.updateCashAdvance(value.data as AdvanceResponseDomainModel)
                viewModel.initialize()
            }
            is Failure<*> -> viewModel.emitState(
                viewModel.defaultState().copy(state = viewModel.defaultState().state.failure(value.error))
            )
        }
    }
}
