/*
 * Chooses between creating and updating a category on the POS repository from the param's subtype,
 * and returns that call's flow.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.CategoryParam
import com.domain.data.repository.POSRepository
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class UpdateCategoryUseCase @Inject constructor(
    private val repository: POSRepository
) : UseCase<CategoryParam> {
    override suspend fun buildFlow(param: CategoryParam): Flow<ResultResponse<*>> {
        // This when is used as an expression with no else, so a new CategoryParam subtype will not
        // compile until it gets a branch; only the inner params are passed.
        return when (param) {
            is CategoryParam.Create -> repository.createCategory(param.params)
            is CategoryParam.Update -> repository.updateCategory(param.params)
        }
    }
}
