/*
 * Sends a request to the payment links repository to deactivate a payment link and returns the
 * result flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.RequestsParam
import com.domain.data.repository.PaymentLinksRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeactivatePaymentLinkUseCase @Inject constructor(
    private val repository: PaymentLinksRepository
): UseCase<RequestsParam> {
    /**
     * Errors or progress states reach the caller only as the repository emits them.
     */
    override suspend fun buildFlow(param: RequestsParam): Flow<ResultResponse<*>> {
        return repository.deactivatePaymentLink(param)
    }
}
