/*
 * Invokes CashAdvanceV2Repository.getCashAdvance with the given CashAdvanceParam via the invoke
 * operator and returns its result unchanged.
 */
package com.domain.domain.useCase

import com.domain.data.params.CashAdvanceParam
import com.domain.data.repository.CashAdvanceV2Repository
import javax.inject.Inject

class GetCashAdvanceUseCase @Inject constructor(
    private val repository: CashAdvanceV2Repository
) {

    suspend operator fun invoke(param: CashAdvanceParam) = repository.getCashAdvance(param)
}
