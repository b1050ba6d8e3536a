/*
 * Deletes a product by passing POSParams unchanged to POSRepository.deleteProduct; the same param
 * type serves the option set and tag deletions.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.POSParams
import com.domain.data.repository.POSRepository
import javax.inject.Inject

class DeleteProductUseCase @Inject constructor(
    private val repository: POSRepository
): UseCase<POSParams> {
    override suspend fun buildFlow(param: POSParams) = repository.deleteProduct(param)
}
