/*
 * Asks the transactions repository for the customer tied to a receipt and returns its result flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.TransactionsParam
import com.domain.data.repository.TransactionsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CustomerForReceiptUseCase @Inject constructor(
    private val transactionsRepository: TransactionsRepository
): UseCase<TransactionsParam> {
    /**
     * The whole TransactionsParam goes through untouched, so the repository decides which of its
     * fields matter for the lookup.
     */
    override suspend fun buildFlow(param: TransactionsParam): Flow<ResultResponse<*>> {
        return transactionsRepository.getCustomerForReceipt(param)
    }
}
