/*
 * Adds an external bank account by delegating to the repository's addBankAccount; the returned
 * flow is the repository's own, so every emitted result comes from there.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.BankAccountParam
import com.domain.data.repository.BankAccountRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AddExternalAccountUseCase @Inject constructor(
    private val repository: BankAccountRepository
) : UseCase<BankAccountParam> {

    override suspend fun buildFlow(param: BankAccountParam): Flow<ResultResponse<*>> {
        return repository.addBankAccount(param)
    }

}
