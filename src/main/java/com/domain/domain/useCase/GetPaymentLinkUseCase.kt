/*
 * Passes a RequestsParam straight to the payment links repository and returns its payment-link
 * flow, so callers reach it through the shared UseCase contract.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.RequestsParam
import com.domain.data.repository.PaymentLinksRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPaymentLinkUseCase @Inject constructor(
    private val repository: PaymentLinksRepository
) :
    UseCase<RequestsParam> {

    /**
     * No mapping or filtering happens here; the repository's flow goes back as is.
     */
    override suspend fun buildFlow(param: RequestsParam): Flow<ResultResponse<*>> {
        return repository.getPaymentLink(param)
    }
}
