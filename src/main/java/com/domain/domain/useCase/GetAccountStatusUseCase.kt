/*
 * Adapts MerchantRepository.getAccountStatus to the UseCase contract for MerchantParams.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.MerchantParams
import com.domain.data.repository.MerchantRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetAccountStatusUseCase @Inject constructor(
    private val repository: MerchantRepository
) : UseCase<MerchantParams> {

    /**
     * Passes the param straight to the repository and returns its flow unchanged, so status
     * results and errors come from there alone.
     */
    override suspend fun buildFlow(param: MerchantParams): Flow<ResultResponse<*>> {
        return repository.getAccountStatus(param)
    }
}
