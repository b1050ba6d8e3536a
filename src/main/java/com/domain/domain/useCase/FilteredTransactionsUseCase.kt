/*
 * Adapts TransactionsRepository.getFilteredTransactions to the UseCase contract, so any filtering
 * is decided by the repository from the TransactionsParam it receives.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.TransactionsParam
import com.domain.data.repository.TransactionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FilteredTransactionsUseCase @Inject constructor(
    private val transactionsRepository: TransactionsRepository
) : UseCase<TransactionsParam> {
    /**
     * The flow is returned untouched, with no mapping of results or errors here.
     */
    override suspend fun buildFlow(param: TransactionsParam): Flow<ResultResponse<*>> {
        return transactionsRepository.getFilteredTransactions(param)
    }
}
