/*
 * Deletes a payment link by passing RequestsParam unchanged to
 * PaymentLinksRepository.deletePaymentLink; buildFlow adds no checks of its own.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.RequestsParam
import com.domain.data.repository.PaymentLinksRepository
import javax.inject.Inject

class DeletePaymentLinkUseCase @Inject constructor(
    private val repository: PaymentLinksRepository
): UseCase<RequestsParam> {
    override suspend fun buildFlow(param: RequestsParam) = repository.deletePaymentLink(param)
}
