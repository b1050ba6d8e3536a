/*
 * Forwards CommonParams to the hardware repository and returns its payment-methods flow, so
 * callers can reach it through the generic UseCase contract.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CommonParams
import com.domain.data.repository.HardwareRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetPaymentMethodsUseCase @Inject constructor(
    private val repository: HardwareRepository
) :
    UseCase<CommonParams> {

    /**
     * The param goes to the repository untouched, and its flow is returned unchanged.
     */
    override suspend fun buildFlow(param: CommonParams): Flow<ResultResponse<*>> {
        return repository.getPaymentMethods(param)
    }
}
