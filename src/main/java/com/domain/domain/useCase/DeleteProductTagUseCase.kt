/*
 * Deletes a product tag by passing POSParams unchanged to POSRepository.deleteProductTag, with its
 * result returned by buildFlow with no changes.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.domain.data.params.POSParams
import com.domain.data.repository.POSRepository
import javax.inject.Inject

class DeleteProductTagUseCase @Inject constructor(
    private val repository: POSRepository
): UseCase<POSParams> {
    override suspend fun buildFlow(param: POSParams) = repository.deleteProductTag(param)
}
