/*
 * Retrieves a merchant's balance by handing MerchantParams to MerchantRepository and returning its
 * result flow directly.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.MerchantParams
import com.domain.data.repository.MerchantRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetMerchantBalanceUseCase @Inject constructor(private val repository: MerchantRepository) : UseCase<MerchantParams> {
    /**
     * Uses the same parameter and repository types as GetMerchantUseCase; only the repository
     * method called differs, so a change to MerchantParams affects both.
     */
    override suspend fun buildFlow(param: MerchantParams): Flow<ResultResponse<*>> {
        return repository.getMerchantBalance(param)
    }
}
