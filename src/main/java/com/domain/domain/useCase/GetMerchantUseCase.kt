/*
 * Fetches merchant details by giving MerchantParams to MerchantRepository and returning that
 * repository's flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.MerchantParams
import com.domain.data.repository.MerchantRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMerchantUseCase @Inject constructor(private val repository: MerchantRepository) : UseCase<MerchantParams> {
    /**
     * Being suspend, this must be called from a coroutine, even though it only forwards the call
     * and does no waiting of its own.
     */
    override suspend fun buildFlow(param: MerchantParams): Flow<ResultResponse<*>> {
        return repository.getMerchant(param)
    }
}
