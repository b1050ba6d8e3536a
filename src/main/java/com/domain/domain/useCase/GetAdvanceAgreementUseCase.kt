/*
 * Wraps CashAdvanceV2Repository.getAdvanceAgreement in an operator invoke instead of the UseCase
 * contract, so callers write useCase(param).
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.CashAdvanceParam
import com.domain.data.repository.CashAdvanceV2Repository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAdvanceAgreementUseCase @Inject constructor(
    private val repository: CashAdvanceV2Repository
) {
    /**
     * The flow is returned as the repository builds it.
     */
    suspend operator fun invoke(param: CashAdvanceParam): Flow<ResultResponse<*>> {
        return repository.getAdvanceAgreement(param)
    }
}
