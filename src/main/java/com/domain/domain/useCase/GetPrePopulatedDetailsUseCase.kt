/*
 * Exposes the cash advance repository's pre-populated details lookup as a callable object; it does
 * not implement UseCase.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.CashAdvanceParam
import com.domain.data.repository.CashAdvanceV2Repository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPrePopulatedDetailsUseCase  @Inject constructor(
    private val repository: CashAdvanceV2Repository
) {
    /**
     * Because of the operator modifier, callers can write useCase(param); the nullable return type
     * means they must check for null before collecting.
     */
    suspend operator fun invoke(param: CashAdvanceParam): Flow<ResultResponse<*>>? {
        return repository.getPrePopulatedDetails(param)
    }
}
