/*
 * Asks the bank account repository to make an external account the default and returns the result
 * flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.BankAccountParam
import com.domain.data.repository.BankAccountRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DefaultExternalAccountUseCase @Inject constructor(
    private val repository: BankAccountRepository
) : UseCase<BankAccountParam> {
    /**
     * This use case only forwards the call, so how the account is chosen depends on the
     * repository.
     */
    override suspend fun buildFlow(param: BankAccountParam): Flow<ResultResponse<*>> {
        return repository.defaultAccount(param)
    }
}
