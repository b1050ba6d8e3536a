/*
 * Deletes a merchant by passing the MerchantParams unchanged to MerchantRepository.deleteMerchant;
 * buildFlow's inferred type follows that method's return type.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.MerchantParams
import com.domain.data.repository.MerchantRepository
import javax.inject.Inject

class DeleteMerchantUseCase @Inject constructor(
    private val repository: MerchantRepository
): UseCase<MerchantParams> {
    override suspend fun buildFlow(param: MerchantParams) = repository.deleteMerchant(param)
}
