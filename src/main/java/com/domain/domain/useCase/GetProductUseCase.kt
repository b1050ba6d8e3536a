/*
 * Forwards POSParams to the POS repository's product-details call and returns that flow through
 * the UseCase contract.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.POSParams
import com.domain.data.repository.POSRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetProductUseCase @Inject constructor(private val repository: POSRepository) :
    UseCase<POSParams> {
    /**
     * The param is passed through untouched, and the result is not mapped.
     */
    override suspend fun buildFlow(param: POSParams): Flow<ResultResponse<*>> {
        return repository.getProductDetails(param)
    }
}
