/*
 * Turns TransactionsRepository.fetchHistory into a UseCase driven by TransactionsParam.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.TransactionsParam
import com.domain.data.repository.TransactionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FetchHistoryUseCase @Inject constructor(private val transactionsRepository: TransactionsRepository) :
    UseCase<TransactionsParam> {

    /**
     * Nothing here filters, pages or caches, so whatever TransactionsParam carries is read only by
     * the repository.
     */
    override suspend fun buildFlow(param: TransactionsParam): Flow<ResultResponse<*>> {
        return transactionsRepository.fetchHistory(param)
    }
}
