/*
 * Adapts AccountSetupRepository.getAccountSetup to the UseCase contract for AccountSetupParam.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.AccountSetupParam
import com.domain.data.repository.AccountSetupRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Unlike the other use cases here, the repository is a public val, so callers can reach it
 * directly and bypass buildFlow.
 */
class GetAccountSetupUseCase @Inject constructor(
    val repository: AccountSetupRepository
): UseCase<AccountSetupParam> {
    override suspend fun buildFlow(param: AccountSetupParam): Flow<ResultResponse<*>> {
        return repository.getAccountSetup(param)
    }
}
