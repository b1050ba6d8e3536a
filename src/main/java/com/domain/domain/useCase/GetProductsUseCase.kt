/*
 * Fetches the POS product list as one typed ResultResponse rather than a flow, outside the UseCase
 * contract.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.domain.data.params.POSParams
import com.domain.data.repository.POSRepository
import com.domain.domain.model.pos.ProductListDomainModel
import javax.inject.Inject

class GetProductsUseCase @Inject constructor(private val repository: POSRepository) {
    /**
     * Same as calling buildFlow directly.
     */
    suspend fun execute(params: POSParams) = buildFlow(params)
    /**
     * Despite its name, this suspends until the repository's result is ready and returns it
     * without wrapping it in a Flow.
     */
    suspend fun buildFlow(param: POSParams): ResultResponse<ProductListDomainModel> {
        return repository.getProductsList(param)
    }
}
