/*
 * Implements UseCase over POSParams. buildFlow forwards the params to POSRepository.getCategories
 * and returns that Flow of ResultResponse without transforming it.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.POSParams
import com.domain.data.repository.POSRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetCategoriesUseCase @Inject constructor(
    private val repository: POSRepository
): UseCase<POSParams> {

    override suspend fun buildFlow(param: POSParams): Flow<ResultResponse<*>> = repository.getCategories(param)
}
