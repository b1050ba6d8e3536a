/*
 * Adapts POSRepository.generateVariants to the UseCase contract for POSParams, like
 * FetchProductTagsUseCase but with a different repository call.
 */
package com.domain.domain.useCase

import com.solsavan.core.base.ResultResponse
import com.solsavan.core.base.UseCase
import com.domain.data.params.POSParams
import com.domain.data.repository.POSRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GenerateVariantsUseCase @Inject constructor(
    private val repository: POSRepository
) : UseCase<POSParams> {
    /**
     * The repository's flow is returned as built, with no transformation.
     */
    override suspend fun buildFlow(param: POSParams): Flow<ResultResponse<*>> {
        return repository.generateVariants(param)
    }
}
