/*
 * Exposes the transactions repository's voucher-detail lookup as an injectable use case that
 * forwards a TransactionsParam.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.TransactionsParam
import com.domain.data.repository.TransactionsRepository
import javax.inject.Inject

class VoucherDetailUseCase @Inject constructor(
    private val transactionsRepository: TransactionsRepository
) : UseCase<TransactionsParam> {
    /**
     * The inferred return type follows getVoucherDetail, so callers see exactly what that
     * repository call returns.
     */
    override suspend fun buildFlow(param: TransactionsParam) =
        transactionsRepository.getVoucherDetail(param)
}
