/*
 * Exposes the repository's bank-account verification as an injectable use case with no logic of
 * its own.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.BankAccountParam
import com.domain.data.repository.BankAccountRepository
import javax.inject.Inject

class VerifyBankAccountUseCase @Inject constructor(
    private val repository: BankAccountRepository
) : UseCase<BankAccountParam> {
    /**
     * Passes the param straight through and returns whatever verifyBankAccount returns.
     */
    override suspend fun buildFlow(param: BankAccountParam) = repository.verifyBankAccount(param)
}
