/*
 * Sends a transaction receipt as a UseCase by passing the TransactionsParam unchanged to
 * TransactionsRepository.sendReceipt.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.TransactionsParam
import com.domain.data.repository.TransactionsRepository
import javax.inject.Inject

class SendReceiptUseCase @Inject constructor(
    private val transactionsRepository: TransactionsRepository
): UseCase<TransactionsParam> {

    /**
     * No return type is declared, so the result type comes from sendReceipt.
     */
    override suspend fun buildFlow(param: TransactionsParam) =
        transactionsRepository.sendReceipt(param)
}
