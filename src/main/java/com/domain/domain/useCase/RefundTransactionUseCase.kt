/*
 * Refunds a transaction via TransactionsRepository.refundTransaction, sharing repository and
 * TransactionsParam type with the cash posting use case; buildFlow only forwards the parameter.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.TransactionsParam
import com.domain.data.repository.TransactionsRepository
import javax.inject.Inject

class RefundTransactionUseCase @Inject constructor(private val transactionsRepository: TransactionsRepository) : UseCase<TransactionsParam> {
    override suspend fun buildFlow(param: TransactionsParam) = transactionsRepository.refundTransaction(param)
}
