/*
 * Forwards new product display order parameters to the POS repository and returns the repository's
 * result flow unchanged to the caller.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.UseCase
import com.solsavan.core.base.ResultResponse
import com.domain.data.params.POSParams
import com.domain.data.repository.POSRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UpdateProductDisplayOrderUseCase @Inject constructor(
    private val repository: POSRepository,
) : UseCase<POSParams> {
    override suspend fun buildFlow(param: POSParams): Flow<ResultResponse<*>> {
        return repository.updateProductDisplayOrder(param)
    }
}
