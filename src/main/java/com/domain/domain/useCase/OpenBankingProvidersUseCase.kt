/*
 * Fetches open banking providers; with no UseCase base, callers invoke the instance directly, as
 * useCase(param), and get the repository's Flow unchanged.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.BankAccountParam
import com.domain.data.repository.BankAccountRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class OpenBankingProvidersUseCase @Inject constructor(private val repository: BankAccountRepository) {
    suspend operator fun invoke(param: BankAccountParam) : Flow<ResultResponse<*>> = repository.getOpenBankingProviders(param)
}
