/*
 * Adapts BankAccountRepository.getAccountsList to the UseCase contract for BankAccountParam.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.BankAccountParam
import com.domain.data.repository.BankAccountRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAccountsUseCase @Inject constructor(
    private val repository: BankAccountRepository
) : UseCase<BankAccountParam> {
    /**
     * Returns the repository's flow as built, with no filtering, mapping or error handling here.
     */
    override suspend fun buildFlow(param: BankAccountParam): Flow<ResultResponse<*>> {
        return repository.getAccountsList(param)
    }
}
