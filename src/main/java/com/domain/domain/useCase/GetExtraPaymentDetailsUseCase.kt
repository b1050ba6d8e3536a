/*
 * Gets extra payment details by passing a CashAdvanceParam straight to CashAdvanceV2Repository and
 * returning its result flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.CashAdvanceParam
import com.domain.data.repository.CashAdvanceV2Repository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetExtraPaymentDetailsUseCase @Inject constructor(private val repository: CashAdvanceV2Repository) {

    /**
     * This class does not implement UseCase, so callers call it directly as useCase(param) from a
     * coroutine, because invoke is a suspend operator.
     */
    suspend operator fun invoke(param: CashAdvanceParam): Flow<ResultResponse<*>> =
        repository.getExtraPaymentDetails(param)
}
