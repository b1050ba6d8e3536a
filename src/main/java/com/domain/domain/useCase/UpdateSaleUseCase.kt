/*
 * Sends a sale update parameter straight to the sale repository and returns the repository's
 * result flow to the caller, unchanged.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.solsavan.core.base.ResultResponse
import com.domain.data.params.UpdateSaleParam
import com.domain.data.repository.SaleRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateSaleUseCase @Inject constructor(
    private val repository: SaleRepository,
) : UseCase<UpdateSaleParam> {
    override suspend fun buildFlow(param: UpdateSaleParam): Flow<ResultResponse<*>> {
        return repository.updateSale(param)
    }
}
