/*
 * Gets income ranges for account setup by passing AccountSetupParam to
 * AccountSetupRepository.getIncomeRanges and returning its flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.AccountSetupParam
import com.domain.data.repository.AccountSetupRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The other use cases keep their repository private, but here it is a public val, so code outside
 * the class can reach it.
 */
class GetIncomeRangesUseCase @Inject constructor(val repository: AccountSetupRepository) :
    UseCase<AccountSetupParam> {

    override suspend fun buildFlow(param: AccountSetupParam): Flow<ResultResponse<*>> =
        repository.getIncomeRanges(param)


}
