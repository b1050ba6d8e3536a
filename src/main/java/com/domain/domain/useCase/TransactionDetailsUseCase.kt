/*
 * Fetches transaction details by passing a TransactionsParam to the injected
 * TransactionsRepository through the UseCase contract.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.TransactionsParam
import com.domain.data.repository.TransactionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class TransactionDetailsUseCase @Inject constructor(
    private val transactionsRepository: TransactionsRepository
) : UseCase<TransactionsParam> {

    /**
     * Shares TransactionsParam with the fees use case, so the chosen class, not the param, decides
     * which repository call runs.
     */
    override suspend fun buildFlow(param: TransactionsParam): Flow<ResultResponse<*>> {
        return transactionsRepository.getTransactionDetail(param)
    }

}
