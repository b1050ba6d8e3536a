/*
 * Submits a cash advance application through the cash advance repository.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.CashAdvanceParam
import com.domain.data.repository.CashAdvanceV2Repository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ApplyCashAdvanceV2UseCase @Inject constructor(
    private val repository: CashAdvanceV2Repository
) {
    /**
     * The invoke operator lets callers run it as useCase(param), outside UseCase; the repository's
     * flow is returned untouched.
     */
    suspend operator fun invoke(param: CashAdvanceParam): Flow<ResultResponse<*>> =
        repository.applyCashAdvance(param)
}
