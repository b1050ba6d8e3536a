/*
 * Fetches transaction fees by passing a TransactionsParam to the injected TransactionsRepository
 * through the UseCase contract.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.TransactionsParam
import com.domain.data.repository.TransactionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TransactionFeesUseCase @Inject constructor(
    private val transactionsRepository: TransactionsRepository
) : UseCase<TransactionsParam> {

    /**
     * Nothing is mapped or caught here, so whatever the repository's Flow emits reaches the caller
     * directly.
     */
    override suspend fun buildFlow(param: TransactionsParam): Flow<ResultResponse<*>> {
        return transactionsRepository.getTransactionFees(param)
    }

}
