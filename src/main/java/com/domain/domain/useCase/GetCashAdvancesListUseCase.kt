/*
 * Implements UseCase over CashAdvanceParam by delegating buildFlow to
 * CashAdvanceRepository.getCashAdvancesList. This list reads from CashAdvanceRepository, while
 * GetCashAdvanceUseCase uses CashAdvanceV2Repository.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CashAdvanceParam
import com.domain.data.repository.CashAdvanceRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCashAdvancesListUseCase @Inject constructor(
    val repository: CashAdvanceRepository
): UseCase<CashAdvanceParam> {

    override suspend fun buildFlow(param: CashAdvanceParam): Flow<ResultResponse<*>> = repository.getCashAdvancesList(param)
}
