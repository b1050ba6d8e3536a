/*
 * Deletes an external bank account by passing the BankAccountParam unchanged to
 * BankAccountRepository.deleteAccount; buildFlow's return type is inferred from that call.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.BankAccountParam
import com.domain.data.repository.BankAccountRepository
import javax.inject.Inject

class DeleteExternalAccountUseCase @Inject constructor(
    private val repository: BankAccountRepository
): UseCase<BankAccountParam> {
    override suspend fun buildFlow(param: BankAccountParam) = repository.deleteAccount(param)
}
