/*
 * Posts a cash transaction by forwarding the TransactionsParam to
 * TransactionsRepository.postCashTransaction; buildFlow adds no checks or mapping of its own.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.TransactionsParam
import com.domain.data.repository.TransactionsRepository
import javax.inject.Inject

class PostCashTransactionUseCase @Inject constructor(private val transactionsRepository: TransactionsRepository) : UseCase<TransactionsParam> {
    override suspend fun buildFlow(param: TransactionsParam) = transactionsRepository.postCashTransaction(param)
}
