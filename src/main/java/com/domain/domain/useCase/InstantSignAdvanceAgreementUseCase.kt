/*
 * Requests an instant signature of a cash advance agreement through CashAdvanceV2Repository and
 * returns its result flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.CashAdvanceParam
import com.domain.data.repository.CashAdvanceV2Repository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class InstantSignAdvanceAgreementUseCase @Inject constructor(
    private val repository: CashAdvanceV2Repository
) {

    /**
     * This class is not a UseCase subtype, so as an operator invoke it is called like a function,
     * useCase(param), rather than through buildFlow.
     */
    suspend operator fun invoke(param: CashAdvanceParam):Flow<ResultResponse<*>>{

        return repository.instantSignAdvanceAgreement(param)
    }
}
