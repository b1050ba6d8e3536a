/*
 * Chooses between create and update on the payment links repository by the subtype of the request
 * param.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.RequestsParam
import com.domain.data.repository.PaymentLinksRepository
import javax.inject.Inject

class CreatePaymentLinkUseCase @Inject constructor(
    private val repository: PaymentLinksRepository
): UseCase<RequestsParam> {
    /**
     * Only CreateRequest reaches createPaymentLink; any other RequestsParam, including a newly
     * added subtype, goes to updatePaymentLink.
     */
    override suspend fun buildFlow(param: RequestsParam) =
        if (param is RequestsParam.CreateRequest){
            repository.createPaymentLink(param)
        } else {
            repository.updatePaymentLink(param)
        }
}
