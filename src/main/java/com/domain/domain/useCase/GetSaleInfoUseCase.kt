/*
 * Fetches information about one sale by passing the given SaleParam on to the sale repository.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.SaleParam
import com.domain.data.repository.SaleRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetSaleInfoUseCase @Inject constructor(
    private val repository: SaleRepository
): UseCase<SaleParam> {
    override suspend fun buildFlow(param: SaleParam): Flow<ResultResponse<*>> {
        // The returned flow comes straight from the repository, with nothing wrapped or mapped.
        return repository.getSaleInfo(param)
    }
}
