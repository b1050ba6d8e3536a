package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.solsavan.core.base.ResultResponse
import com.domain.data.params.AccountSetupParam
import com.domain.data.repository.AccountSetupRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SetBusinessTypeUseCase @Inject constructor(
    val repository: AccountSetupRepository
) : UseCase<AccountSetupParam> {

    /**
     * The explicit Flow<ResultResponse<*>> type means setBusinessType must keep returning that type
     * for this to compile.
     */
    override suspend fun buildFlow(param: AccountSetupParam): Flow<ResultResponse<*>> =
        repository.setBusinessType(param)
}
