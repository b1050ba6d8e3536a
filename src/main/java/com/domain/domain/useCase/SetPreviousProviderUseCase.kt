package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.solsavan.core.base.ResultResponse
import com.domain.data.params.AccountSetupParam
import com.domain.data.repository.AccountSetupRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SetPreviousProviderUseCase @Inject constructor(
    val repository: AccountSetupRepository
) : UseCase<AccountSetupParam> {

    /**
     * The previous provider param is forwarded as is; setPreviousProvider must keep returning
     * Flow<ResultResponse<*>>.
     */
    override suspend fun buildFlow(param: AccountSetupParam): Flow<ResultResponse<*>> =
        repository.setPreviousProvider(param)
}
