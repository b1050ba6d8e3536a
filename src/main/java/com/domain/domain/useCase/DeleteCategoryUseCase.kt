/*
 * Deletes a category through the POS repository and returns its result flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.POSParams
import com.domain.data.repository.POSRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class DeleteCategoryUseCase @Inject constructor(
    private val repository: POSRepository
): UseCase<POSParams> {
    /**
     * Makes one call and returns it, so any failure surfaces through that flow.
     */
    override suspend fun buildFlow(param: POSParams): Flow<ResultResponse<*>> {
        return repository.deleteCategory(param)
    }
}
