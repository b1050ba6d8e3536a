/*
 * Forwards POSParams to the POS repository and returns its product-categories flow, so callers can
 * reach it through UseCase.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.POSParams
import com.domain.data.repository.POSRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetProductCategoriesUseCase @Inject constructor(private val repository: POSRepository) :
    UseCase<POSParams> {
    /**
     * Returns the repository's flow unchanged and adds no handling of its own.
     */
    override suspend fun buildFlow(param: POSParams): Flow<ResultResponse<*>> {
        return repository.getProductCategories(param)
    }
}
