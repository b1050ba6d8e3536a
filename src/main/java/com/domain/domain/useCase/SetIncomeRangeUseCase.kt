package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.solsavan.core.base.ResultResponse
import com.domain.data.params.AccountSetupParam
import com.domain.data.repository.AccountSetupRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SetIncomeRangeUseCase @Inject constructor(
    val repository: AccountSetupRepository
) : UseCase<AccountSetupParam> {

    /**
     * The explicit Flow<ResultResponse<*>> type makes a change to setIncomeRange's return type fail
     * to compile here.
     */
    override suspend fun buildFlow(param: AccountSetupParam): Flow<ResultResponse<*>> =
        repository.setIncomeRange(param)
}
