/*
 * Accepts the payment links terms and conditions by forwarding the request parameter to the
 * payment links repository and returning the flow it produces untransformed.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.RequestsParam
import com.domain.data.repository.PaymentLinksRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AcceptLinksTnCUseCase @Inject constructor(
    private val repository: PaymentLinksRepository
) : UseCase<RequestsParam> {
    override suspend fun buildFlow(param: RequestsParam): Flow<ResultResponse<*>> {
        return repository.acceptLinksTnC(param)
    }
}
